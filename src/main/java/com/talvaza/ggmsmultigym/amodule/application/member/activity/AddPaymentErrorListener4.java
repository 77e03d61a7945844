/*
 * Error callback for AddPayment requests that only dismisses the progress dialog; the VolleyError
 * is neither shown nor logged.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AddPaymentErrorListener4 implements Response.ErrorListener {

    final AddPayment addPayment;

    AddPaymentErrorListener4(final AddPayment addPayment){
        this.addPayment = addPayment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        addPayment.progressDialog.dismiss();
    }
}
