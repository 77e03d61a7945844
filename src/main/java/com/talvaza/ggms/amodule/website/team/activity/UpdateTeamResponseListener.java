/*
 * Handles the reply to a team save. On success it opens ManageTeamActivity, finishes this screen
 * with a slide, closes the dialog and shows the server's msg. On failure it shows error_msg, and
 * an unreadable reply shows a fixed retry message.
 */
package com.talvaza.ggms.amodule.website.team.activity;

import android.content.Intent;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateTeamResponseListener implements com.android.volley.Response.Listener<String> {
  final AddTeamActivity activity;

  UpdateTeamResponseListener(AddTeamActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(String response) {
    JSONObject jsonObj = new JsonParser(response).parseJson();
    try {
      String error = jsonObj.getString("error");
      if (error.equals("false")) {
        // The msg is read before navigating. If it is missing, the catch runs while still on this
        // screen.
        final String message = jsonObj.getString("msg");
        Intent intent = new Intent(activity, ManageTeamActivity.class);
        activity.startActivity(intent);
        activity.finish();
        // The slide is applied right after startActivity and finish, so it animates this switch.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        activity.progressDialog.dismiss();
        AddMember.showMessage(activity, message, "s");
      } else {
        activity.progressDialog.dismiss();
        final String errorMessage = jsonObj.getString("error_msg");
        AddMember.showMessage(activity, errorMessage, "e");
      }
    } catch (JSONException e) {
      // Unlike the success and error branches, this path also closes the dialog and tells the user
      // when a key is missing.
      e.printStackTrace();
      activity.progressDialog.dismiss();
      AddMember.showMessage(activity, "The team could not be saved. Please try again.", "e");
    }
  }
}
