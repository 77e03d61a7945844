/*
 * Reacts to any failed Volley request only by dismissing the activity's progress dialog, leaving
 * the form as it was and showing no message.
 */
package com.talvaza.ggmsmultigym.amodule.website.gallery.activity;

import com.android.volley.VolleyError;

class AddGalleryErrorListener implements com.android.volley.Response.ErrorListener {
    final AddGalleryActivity activity;

    AddGalleryErrorListener(final AddGalleryActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
    }
}
