/*
 * Closes progressDialog when the product details request fails. The product fields and views keep
 * whatever values they already held.
 */
package com.talvaza.commerce.product.activity;

class ProductDetailsErrorListener implements com.android.volley.Response.ErrorListener {
    final DisplayProduct product;

    ProductDetailsErrorListener(DisplayProduct product) {
        this.product = product;
    }

    public void onErrorResponse(com.android.volley.VolleyError error) {
        product.progressDialog.dismiss();
    }
}
