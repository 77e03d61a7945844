package com.talvaza.ggms.amodule.website.wabout;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

/**
 * Closes the Updating dialog of a failed update and tells the user.
 */
class AboutUpdateErrorListener implements Response.ErrorListener {
  final ManageAboutActivity activity;

  AboutUpdateErrorListener(ManageAboutActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    activity.progressDialog.dismiss();
    AddMember.showMessage(activity, "Something Went Wrong", "e");
  }
}
