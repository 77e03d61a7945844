/*
 * Volley error listener for the payment screen whose onErrorResponse does nothing, so a failed
 * request leaves the screen unchanged.
 */
package com.talvaza.ggms.amodule.application.member.activity;

class AddPaymentEmptyListener  implements com.android.volley.Response.ErrorListener {
    final AddPayment owner;
    AddPaymentEmptyListener(AddPayment owner)
    {
        this.owner=owner;
    }
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {

    }
}
