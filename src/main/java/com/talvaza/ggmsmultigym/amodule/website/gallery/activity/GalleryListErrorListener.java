/*
 * Reports any failure of the gallery list request (network, timeout or server error) as "No data
 * Found" after closing the progress dialog.
 */
package com.talvaza.ggmsmultigym.amodule.website.gallery.activity;

import com.android.volley.VolleyError;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class GalleryListErrorListener implements com.android.volley.Response.ErrorListener {
    final ManageGalleryActivity activity;

    GalleryListErrorListener(final ManageGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        AddMember.showMessage(activity, "No data Found", "e");
    }
}
