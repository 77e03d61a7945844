package com.talvaza.commerce.brand.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On any error, only closes the progress dialog; the grid stays empty.
 */
class BrandProductsErrorListener implements Response.ErrorListener {
    final BrandProduct this$0;

    BrandProductsErrorListener(BrandProduct brandProduct) {
        this.this$0 = brandProduct;
    }

    @Override
    public void onErrorResponse(VolleyError response) {
        this.this$0.progressDialog.dismiss();
    }
}
