package com.talvaza.ggms.amodule.website.gallery.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class ManageGalleryIgnoreErrorListener implements Response.ErrorListener {
  final ManageGalleryActivity activity;

  ManageGalleryIgnoreErrorListener(ManageGalleryActivity activity) {
    this.activity = activity;
  }

  /**
   * Closes the dialog of a failed delete, hide or show and tells the user.
   */
  @Override
  public void onErrorResponse(VolleyError error) {
    activity.progressDialog.dismiss();
    AddMember.showMessage(activity, "Something Went Wrong", "e");
  }
}
