/*
 * Reply side of the password change. It touches only ProfileActivity's two fields and password
 * card, and passes messages to AddMember.showMessage with "s" for success and "e" for error.
 */
package com.talvaza.ggms.amodule.application.profile;

import android.view.View;

import com.android.volley.Response;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Clears both password fields, then shows the reply's "msg". Success is the "error" value reading as
 * "false", which also closes the password card.
 */
class SavePasswordResponseListener implements Response.Listener<String> {
    final ProfileActivity activity;

    SavePasswordResponseListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        // Clearing comes before parsing, so even a failed or unreadable reply leaves both fields
        // empty.
        activity.newPasswordField.setText("");
        activity.confirmPasswordField.setText("");
        JSONObject json = new JsonParser(response).parseJson();
        try {
            if (json.getString("error").equals("false")) {
                AddMember.showMessage(activity, json.getString("msg"), "s");
                activity.passwordCard.setVisibility(View.GONE);
            } else {
                AddMember.showMessage(activity, json.getString("msg"), "e");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A reply missing "error" or "msg" ends here with a generic error. If "error" was
            // "false" but "msg" is missing, the card stays visible because the hide comes after
            // that read.
            AddMember.showMessage(activity, "Could not confirm the password change", "e");
        }
    }
}
