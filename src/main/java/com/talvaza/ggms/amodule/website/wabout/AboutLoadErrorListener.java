package com.talvaza.ggms.amodule.website.wabout;

import c.b.a.t;
import c.b.a.y;
import c.b.a.z;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

/**
 * Passes the error message tagged "ManageAbout" to z.a. Then shows the same generic message as a
 * bad reply and dismisses the dialog.
 */
class AboutLoadErrorListener implements t.a_2 {
  final ManageAboutActivity activity;

  AboutLoadErrorListener(ManageAboutActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(y error) {
    z.a("ManageAbout", "Error: " + error.getMessage());
    final String msg = "Something Went Wrong";
    AddMember.showMessage(activity, msg, "e");
    activity.progressDialog.dismiss();
  }
}
