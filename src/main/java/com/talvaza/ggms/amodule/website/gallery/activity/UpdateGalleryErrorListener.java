/*
 * Volley error listener for the gallery update request: on any failure it dismisses the activity's
 * progress dialog and shows one fixed error text.
 */
package com.talvaza.ggms.amodule.website.gallery.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class UpdateGalleryErrorListener implements Response.ErrorListener {
  final AddGalleryActivity activity;

  UpdateGalleryErrorListener(AddGalleryActivity activity) {
    this.activity = activity;
  }

  /**
   * Closes the Updating dialog of a failed update and tells the user.
   */
  @Override
  public void onErrorResponse(VolleyError error) {
    activity.progressDialog.dismiss();
    // The VolleyError is not inspected, so a timeout and a server error show the same text; "e" is
    // the error code, as the response listener uses "s" for success.
    AddMember.showMessage(activity, "Something Went Wrong", "e");
  }
}
