/*
 * Handles the server's reply to an addon deletion on the member management screen. It closes the
 * progress dialog and parses the reply into JSON. When "error" is the string "false", it shows a
 * success message and reloads the members for the current list type. Otherwise it shows the
 * server's error_msg in a snackbar.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class AddonDeleteListener implements com.android.volley.Response.Listener<String> {
    final MemberManagment memberManagement;

    AddonDeleteListener(MemberManagment memberManagement) {
        this.memberManagement = memberManagement;
    }

    @Override
    public void onResponse(String response) {
        //dismiss the progress dialog box
        memberManagement.progressDialog.dismiss();
        //parse the json data
        JsonParser jsonParser = new JsonParser(response);
        //store the raw json data to a JSON Object
        JSONObject userObject = jsonParser.parseJson();
        //scan the json object and check for error
        try {
            // The flag is compared as text, so only the exact string "false" counts as success; a
            // reply without an "error" key throws JSONException and ends in the catch with no
            // message shown.
            if (userObject.getString("error").equals("false")) {

                AddMember.showMessage(memberManagement, "Addon deleted Successfully", "s");
                // Reloads using the list type the screen is already showing, so the user stays on
                // the same filtered list.
                memberManagement.loadMembers(memberManagement.memberListType);
                memberManagement.reloadIfNotSearch();

            } else {
                String error_msg = userObject.getString("error_msg");
                Snackbar.make(memberManagement.mainLayout, error_msg, Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            memberManagement.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
