package com.talvaza.ggmsmultigym.amodule.website.product.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;

/**
 * Receives failures of per-product action requests: closes the dialog opened by onAction and tells the user.
 */
class ProductActionErrorListener implements Response.ErrorListener {

    final ManageProductActivity activity;

    ProductActionErrorListener(ManageProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        Snackbar.make(activity.mainLayout, "Product could not be changed. Please check your connection and try again.", Snackbar.LENGTH_LONG).show();
    }

}
