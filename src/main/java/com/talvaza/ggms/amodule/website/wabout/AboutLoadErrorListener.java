/*
 * On a failed load of the About content, logs the Volley message under the tag "ManageAbout",
 * shows "Something Went Wrong" and closes the Loading dialog.
 */
package com.talvaza.ggms.amodule.website.wabout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class AboutLoadErrorListener implements Response.ErrorListener {
  final ManageAboutActivity activity;

  AboutLoadErrorListener(ManageAboutActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    // A null message is concatenated as "Error: null".
    VolleyLog.d("ManageAbout", "Error: " + error.getMessage());
    final String msg = "Something Went Wrong";
    AddMember.showMessage(activity, msg, "e");
    activity.progressDialog.dismiss();
  }
}
