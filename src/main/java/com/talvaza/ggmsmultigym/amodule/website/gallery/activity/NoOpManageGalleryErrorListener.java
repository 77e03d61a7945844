package com.talvaza.ggmsmultigym.amodule.website.gallery.activity;

import com.android.volley.VolleyError;

/**
 * Failure callback that does nothing, so any progress dialog is left as it is.
 */
class NoOpManageGalleryErrorListener implements com.android.volley.Response.ErrorListener {
    final ManageGalleryActivity activity;

    NoOpManageGalleryErrorListener(final ManageGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
