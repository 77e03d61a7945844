/*
 * Handles the server's reply to a delete, hide or show request on the team list. It parses the
 * string into JSON and checks "error". On "false" it closes the dialog, empties the list and
 * reloads it, and shows a snackbar only for a delete. Any other value shows the server's
 * error_msg.
 */
package com.talvaza.ggms.amodule.website.team.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class ManageTeamDeleteResponseListener implements com.android.volley.Response.Listener<String> {
  final ManageTeamActivity activity;

  /**
   * Only "delete" produces the success snackbar. Other actions reload the list without a message.
   */
  final String action;

  ManageTeamDeleteResponseListener(ManageTeamActivity activity, String action) {
    this.activity = activity;
    this.action = action;
  }

  @Override
  public void onResponse(String response) {
    JSONObject jsonObj = new JsonParser(response).parseJson();
    try {
      String error = jsonObj.getString("error");
      if (error.equals("false")) {
        activity.progressDialog.dismiss();
        // ManageTeamListResponseListener appends to teamList, so the list is cleared first.
        // Otherwise the reloaded rows would follow the old ones.
        activity.teamList.clear();
        activity.teamAdapter.notifyDataSetChanged();
        activity.loadTeams();
        // The accent-coloured background with white text is set on the snackbar's own view and
        // text before show().
        if (action.equals("delete")) {
          Snackbar snackbar = Snackbar.make(activity.mainLayout, "Well Done! Deleted Successfully.", Snackbar.LENGTH_LONG);
          View sbView = snackbar.getView();
          sbView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(activity, R.color.colorAccent));
          TextView textView = sbView.findViewById(R.id.snackbar_text);
          textView.setTextColor(Color.WHITE);
          snackbar.show();
        }
      } else {
        activity.progressDialog.dismiss();
        final String errorMessage = jsonObj.getString("error_msg");
        // The server's error_msg is shown in the error style.
        AddMember.showMessage(activity, errorMessage, "e");
      }
    } catch (JSONException e) {
      // If "error" or "error_msg" is missing, only the stack trace is printed and none of the
      // later steps run.
      e.printStackTrace();
    }
  }
}
