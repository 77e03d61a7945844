/*
 * Volley string request tied to an AddPayment screen; it overrides neither parameters nor headers,
 * so it behaves as a plain StringRequest for the given method and URL.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

class AddPaymentRequest extends com.android.volley.toolbox.StringRequest {
    final AddPayment payment;

    AddPaymentRequest(AddPayment payment, int method, String url, com.android.volley.Response.Listener responseListener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.payment = payment;
    }
}
