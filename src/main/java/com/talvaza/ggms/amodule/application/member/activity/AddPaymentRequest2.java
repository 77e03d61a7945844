package com.talvaza.ggms.amodule.application.member.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * The payment delete request; the payment, invoice and member travel in the URL's query.
 */
class AddPaymentRequest2 extends StringRequest {
    final AddPayment addPayment;

    AddPaymentRequest2(AddPayment addPayment, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.addPayment = addPayment;
    }
}
