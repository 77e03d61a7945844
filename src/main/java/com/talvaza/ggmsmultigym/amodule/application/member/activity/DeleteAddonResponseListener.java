/*
 * Handles the server's reply to deleting an add-on on the member management screen. It closes the
 * progress dialog and parses the reply text into JSON. On success it shows a message and reloads
 * the members for the current session type; on failure it shows the server's error_msg in a
 * snackbar.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

class DeleteAddonResponseListener implements com.android.volley.Response.Listener<String> {
    final MemberManagment memberManagment; DeleteAddonResponseListener(MemberManagment memberManagment) { this.memberManagment = memberManagment; }

    @Override public void onResponse(String response) {
        memberManagment.progressDialog.dismiss();
        JSONObject object = new JsonResponseParser(response).parseJson();
        try{
            // Success is the string "false" under "error"; a missing key throws JSONException,
            // which is only logged.
            if (object.getString("error").equals("false")) {
                AddMember.showMessage(memberManagment, "Addon deleted Successfully", "s");
                memberManagment.loadMembers(memberManagment.sessionType); memberManagment.refreshList();
            }else{
                String error = object.getString("error_msg"); Snackbar.make(memberManagment.mainLayout, error, Snackbar.LENGTH_LONG).show();
            }
        }catch (JSONException exception){ memberManagment.progressDialog.dismiss(); exception.printStackTrace(); }
    }
}
