/*
 * On a failed add request only the progress dialog is closed; no message is shown, and the form
 * keeps its values for another try.
 */
package com.talvaza.ggmsmultigym.amodule.website.product.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ProductSaveErrorListener implements Response.ErrorListener {
    final AddProductActivity activity;

    ProductSaveErrorListener(AddProductActivity addProductActivity) {
        activity = addProductActivity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.progressDialog.dismiss();
    }
}
