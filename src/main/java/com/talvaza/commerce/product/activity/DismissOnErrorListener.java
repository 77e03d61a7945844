/*
 * On any request error, closes the activity's loadingDialog and does nothing else, so no message
 * reaches the user.
 */
package com.talvaza.commerce.product.activity;

class DismissOnErrorListener implements com.android.volley.Response.ErrorListener {
    final DisplayProduct product;

    DismissOnErrorListener(DisplayProduct product) {
        this.product = product;
    }

    public void onErrorResponse(com.android.volley.VolleyError error) {
        product.loadingDialog.dismiss();
    }
}
