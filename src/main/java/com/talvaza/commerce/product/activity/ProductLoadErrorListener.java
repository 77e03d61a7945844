/*
 * Closes progressDialog when the product load request fails, with no retry and no message.
 */
package com.talvaza.commerce.product.activity;

class ProductLoadErrorListener implements com.android.volley.Response.ErrorListener {
    final DisplayProduct product;

    ProductLoadErrorListener(DisplayProduct product) {
        this.product = product;
    }

    public void onErrorResponse(com.android.volley.VolleyError error) {
        product.progressDialog.dismiss();
    }
}
