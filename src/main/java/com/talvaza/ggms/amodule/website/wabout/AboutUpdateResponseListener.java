/*
 * Applies the server's reply to an About update. On success it puts the returned title and body
 * back into the form, returns the screen to read-only and shows msg. Otherwise it shows error_msg.
 */
package com.talvaza.ggms.amodule.website.wabout;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.android.volley.Response;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

class AboutUpdateResponseListener implements Response.Listener<String> {
  final ManageAboutActivity activity;

  AboutUpdateResponseListener(ManageAboutActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(String response) {
    JSONObject jsonObj = new JsonParser(response).parseJson();
    try {
      String error = jsonObj.getString("error");
      if (error.equals("false")) {
        String title = jsonObj.getString("title");
        String content = jsonObj.getString("body");
        String msg = jsonObj.getString("msg");
        Spanned result = Html.fromHtml(content);
        // The form shows the server's returned copy rather than the text that was typed.
        activity.titleEditText.setText(ManageAboutActivity.decodeTitle(title).trim());
        activity.contentEditText.setText(result);
        // Hiding the label and disabling both fields undoes what EditModeEnabler turned on. The
        // menu items were already swapped before sending.
        activity.editModeLabel.setVisibility(View.GONE);
        activity.titleEditText.setEnabled(false);
        activity.contentEditText.setEnabled(false);
        AddMember.showMessage(activity, msg, "s");
        activity.progressDialog.dismiss();
      } else {
        activity.progressDialog.dismiss();
        final String errorMessage = jsonObj.getString("error_msg");
        AddMember.showMessage(activity, errorMessage, "e");
      }
    } catch (JSONException e) {
      // A missing key only prints the stack trace. The steps after it, including closing the
      // dialog, do not run.
      e.printStackTrace();
    }
  }
}
