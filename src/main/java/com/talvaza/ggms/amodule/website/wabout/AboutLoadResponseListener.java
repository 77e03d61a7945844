/*
 * Fills the About form from the server's JSON. When "error" is "false", the title is reduced to
 * plain text and trimmed, and the body HTML is rendered into styled text. Any other value, or a
 * missing key, shows a generic error. Every path closes the dialog.
 */
package com.talvaza.ggms.amodule.website.wabout;

import android.text.Html;
import android.text.Spanned;

import com.android.volley.Response;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

import org.json.JSONException;
import org.json.JSONObject;

class AboutLoadResponseListener implements Response.Listener<JSONObject> {
  final ManageAboutActivity activity;

  AboutLoadResponseListener(ManageAboutActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(JSONObject response) {
    try {
      String error = response.getString("error");
      if (error.equals("false")) {
        String title = response.getString("title");
        String content = response.getString("body");
        // "msg" must be present. If it is absent, getString throws and the form is left empty.
        final String message = response.getString("msg");

        // Tags become spans, so "<b>Hi</b>" shows as a bold "Hi" in the field.
        Spanned result = Html.fromHtml(content);
        // For example, "Tom &amp; Co " becomes "Tom & Co".
        activity.titleEditText.setText(ManageAboutActivity.decodeTitle(title).trim());
        activity.contentEditText.setText(result);
        activity.progressDialog.dismiss();
      } else {
        final String msg = "Something Went Wrong";
        AddMember.showMessage(activity, msg, "e");
        activity.progressDialog.dismiss();
      }
    } catch (JSONException e) {
      e.printStackTrace();
      final String msg = "Something Went Wrong";
      AddMember.showMessage(activity, msg, "e");
      activity.progressDialog.dismiss();
    }

  }
}
