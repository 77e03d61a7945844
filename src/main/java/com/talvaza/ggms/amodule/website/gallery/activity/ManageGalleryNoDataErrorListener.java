/*
 * Volley error listener bound to a ManageGalleryActivity. Any network or server failure closes the
 * progress dialog and shows the "No data Found" error through AddMember.showMessage, whatever the
 * real cause.
 */
package com.talvaza.ggms.amodule.website.gallery.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class ManageGalleryNoDataErrorListener implements Response.ErrorListener {
  final ManageGalleryActivity activity;

  ManageGalleryNoDataErrorListener(ManageGalleryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    activity.progressDialog.dismiss();
    AddMember.showMessage(activity, "No data Found", "e");
  }
}
