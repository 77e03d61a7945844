package com.talvaza.ggmsmultigym.amodule.website.brand.activity;

import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;

/**
 * Error callback for the brand delete request: closes the dialog opened by onItemAction and says the brand was not changed.
 */
class BrandDeleteErrorListener
        implements com.android.volley.Response.ErrorListener {
    final ManageBrandActivity activity;

    BrandDeleteErrorListener(ManageBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError paramVolleyError) {
        this.activity.progressDialog.dismiss();
        Snackbar.make(this.activity.mainLayout, "Brand could not be changed. Please check your connection and try again.", Snackbar.LENGTH_LONG).show();
    }
}
