/*
 * Handles the server's reply to a password update. It closes the progress dialog, clears both
 * password fields whatever the outcome, and shows the reply's "msg" as a success or an error
 * message.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import com.android.volley.Response;
import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class PasswordUpdateListener implements Response.Listener<String> {
    final UserProfile profile;

    PasswordUpdateListener(UserProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onResponse(String response) {
        profile.progressDialog.dismiss();
        profile.newPasswordView.setText("");
        profile.confirmPasswordView.setText("");
        JsonResponseParser parser = new JsonResponseParser(response);
        JSONObject jsonObject = parser.parseJson();
        try {
            String success = jsonObject.getString("error");
            // The "error" value is compared as text: {"error":"false","msg":"Updated"} gives a
            // success message, and any other value gives an error message.
            if (success.equals("false")) {
                String msg = jsonObject.getString("msg");
                AddMember.showMessage(profile, msg, "s");
            } else {
                String msg = jsonObject.getString("msg");
                AddMember.showMessage(profile, msg, "e");
            }
        } catch (JSONException e) {
            profile.progressDialog.dismiss();
            e.printStackTrace();
        }

    }
}
