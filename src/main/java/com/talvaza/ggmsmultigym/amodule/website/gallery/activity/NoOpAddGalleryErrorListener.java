package com.talvaza.ggmsmultigym.amodule.website.gallery.activity;

import com.android.volley.VolleyError;
import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

/**
 * Failure callback of the gallery update request (updateGallery): closes its dialog and tells the user.
 */
class NoOpAddGalleryErrorListener implements com.android.volley.Response.ErrorListener {
    final AddGalleryActivity activity;

    NoOpAddGalleryErrorListener(final AddGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        AddMember.showMessage(activity, "Gallery picture could not be updated. Please check your connection and try again.", "e");
    }
}
