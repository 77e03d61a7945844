/*
 * Closes the progress dialog when loading the product list fails; the swipe stack then gets no
 * adapter from this load, and no error is shown.
 */
package com.talvaza.commerce.product.shortlist.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ShortlistedErrorListener implements Response.ErrorListener {
    final ShortlistedProduct product;

    ShortlistedErrorListener(ShortlistedProduct product) {
        this.product = product;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.product.progressDialog.dismiss();
    }
}
