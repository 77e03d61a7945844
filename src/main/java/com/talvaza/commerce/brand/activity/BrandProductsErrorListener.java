/*
 * On any failure only the progress dialog shown by loadProducts is dismissed; no adapter is set,
 * so the grid stays empty and nothing retries.
 */
package com.talvaza.commerce.brand.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class BrandProductsErrorListener implements Response.ErrorListener {
    final BrandProduct activity;

    BrandProductsErrorListener(BrandProduct brandProduct) {
        this.activity = brandProduct;
    }

    @Override
    public void onErrorResponse(VolleyError response) {
        this.activity.progressDialog.dismiss();
    }
}
