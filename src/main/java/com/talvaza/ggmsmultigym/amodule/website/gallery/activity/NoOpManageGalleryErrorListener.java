package com.talvaza.ggmsmultigym.amodule.website.gallery.activity;

import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;

/**
 * Failure callback of a delete, hide or show request: closes the dialog opened by onItemAction and says the picture was not changed.
 */
class NoOpManageGalleryErrorListener implements com.android.volley.Response.ErrorListener {
    final ManageGalleryActivity activity;

    NoOpManageGalleryErrorListener(final ManageGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        Snackbar.make(activity.mainLayout, "Gallery picture could not be changed. Please check your connection and try again.", Snackbar.LENGTH_LONG).show();
    }
}
