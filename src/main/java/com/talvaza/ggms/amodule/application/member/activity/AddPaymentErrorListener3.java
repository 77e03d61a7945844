/*
 * Dismisses the AddPayment progress dialog when a Volley request fails; the error itself is
 * neither shown to the user nor logged.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AddPaymentErrorListener3 implements Response.ErrorListener {

    final AddPayment addPayment;

    AddPaymentErrorListener3(AddPayment addPayment) {
        this.addPayment = addPayment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        this.addPayment.progressDialog.dismiss();
    }

}
