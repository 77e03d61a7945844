package com.talvaza.ggmsmultigym.amodule.website.gallery.activity;

import com.android.volley.VolleyError;

/**
 * Failure callback that does nothing, so any progress dialog is left as it is.
 */
class NoOpAddGalleryErrorListener implements com.android.volley.Response.ErrorListener {
    final AddGalleryActivity activity;

    NoOpAddGalleryErrorListener(final AddGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
