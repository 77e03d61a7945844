/*
 * Closes the activity's progress dialog when the add-to-shortlist request fails; the failure
 * itself is otherwise ignored and no message is shown.
 */
package com.talvaza.commerce.product.shortlist.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AddShortlistErrorListener implements Response.ErrorListener {
    final ShortlistedProduct product;

    AddShortlistErrorListener(ShortlistedProduct product) {
        this.product = product;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.product.progressDialog.dismiss();
    }
}
