/*
 * An error listener whose callback is empty, so a failed request it is attached to leaves the
 * screen unchanged.
 */
package com.talvaza.commerce.product.activity;

class NoOpErrorListener implements com.android.volley.Response.ErrorListener {
    final DisplayProduct product;

    NoOpErrorListener(DisplayProduct product) {
        this.product = product;
    }

    public void onErrorResponse(com.android.volley.VolleyError error) {
    }
}
