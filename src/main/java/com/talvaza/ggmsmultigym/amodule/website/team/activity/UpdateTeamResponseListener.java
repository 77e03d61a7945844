/*
 * Handles the reply to the update request using the same rule as the add path: "error" must equal
 * "false". On success it opens the team list, finishes the form, dismisses the dialog and shows
 * the server's "msg"; otherwise it dismisses the dialog and shows "error_msg". A missing key drops
 * to the JSONException branch, which reports that the response could not be read.
 */
package com.talvaza.ggmsmultigym.amodule.website.team.activity;

import android.content.Intent;

import com.talvaza.ggms.R;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateTeamResponseListener implements Response.Listener<String> {
    final AddTeamActivity activity;

    UpdateTeamResponseListener(AddTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        JsonResponseParser jsonResponseParser = new JsonResponseParser(response);
        JSONObject dataObject = jsonResponseParser.parseJson();
        try {
            String resposeCode = dataObject.getString("error");
            if (resposeCode.equals("false")) {
                String successMsg = dataObject.getString("msg");
                Intent intent = new Intent(activity, ManageTeamActivity.class);
                activity.startActivity(intent);
                activity.finish();
                // The forward slide transition here matches the one SnackbarManageListener uses.
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                activity.progressDialog.dismiss();
                AddMember.showMessage(activity, successMsg, "s");

            } else {
                activity.progressDialog.dismiss();
                String errorMsg = dataObject.getString("error_msg");
                AddMember.showMessage(activity, errorMsg, "e");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.progressDialog.dismiss();
            AddMember.showMessage(activity, "Could not read the server response.", "e");
        }
    }
}
