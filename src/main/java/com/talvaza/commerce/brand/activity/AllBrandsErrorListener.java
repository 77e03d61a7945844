/*
 * On any failure only the progress dialog is dismissed: nothing retries and no adapter is set, so
 * the grid stays empty.
 */
package com.talvaza.commerce.brand.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AllBrandsErrorListener implements Response.ErrorListener {
    final AllBrands activity;

    AllBrandsErrorListener(AllBrands allBrands) {
        this.activity = allBrands;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.progressDialog.dismiss();
    }
}
