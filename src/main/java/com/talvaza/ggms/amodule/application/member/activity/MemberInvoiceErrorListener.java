/*
 * Error callback for a MemberInvoice Volley request. It discards every failure, leaves the screen
 * unchanged and shows the user nothing.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MemberInvoiceErrorListener implements Response.ErrorListener {

    final MemberInvoice memberInvoice;

    MemberInvoiceErrorListener(MemberInvoice memberInvoice) {
        this.memberInvoice = memberInvoice;
    }
    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
