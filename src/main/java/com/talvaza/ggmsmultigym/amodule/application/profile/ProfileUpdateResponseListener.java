/*
 * Handles the server's reply to the password update. It closes the progress dialog, clears both
 * password fields, parses the JSON reply and shows the server's msg as either a success or an
 * error message.
 */
package com.talvaza.ggmsmultigym.amodule.application.profile;

import android.view.View;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class ProfileUpdateResponseListener implements Response.Listener<String> {

    final ProfileActivity activity;

    ProfileUpdateResponseListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        activity.progressDialog.dismiss();
        // The fields are cleared whatever the outcome, so after a rejected change the user must
        // type both passwords again.
        activity.newPasswordField.setText("");
        activity.confirmPasswordField.setText("");
        JsonResponseParser parser = new JsonResponseParser(response);
        JSONObject json = parser.parseJson();
        try {
            // The "error" value is read as a string and only "false" counts as success. Any other
            // value, such as "true", takes the error branch and leaves the password card open.
            if (json.getString("error").equals("false")) {
                String msg = json.getString("msg");
                AddMember.showMessage(activity, msg, "s");
                activity.passwordCard.setVisibility(View.GONE);
            } else {
                String msg = json.getString("msg");
                AddMember.showMessage(activity, msg, "e");
            }
        } catch (JSONException e) {
            // A missing "error" or "msg" key lands here; the dialog is already dismissed and an
            // error message is shown.
            e.printStackTrace();
            AddMember.showMessage(activity, "Could not confirm the password change", "e");
        }

    }
}
