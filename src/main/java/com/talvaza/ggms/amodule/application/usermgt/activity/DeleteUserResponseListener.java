/*
 * Handles the text reply to a delete-user request sent from UserManagment. The progress dialog
 * closes first, and then the text is parsed to JSON and split on its "error" field. On success a
 * message shows and the list is reloaded through loadUsers. A reply that lacks "error", or lacks
 * "error_msg" on failure, throws JSONException, which is caught and only logged.
 */
package com.talvaza.ggms.amodule.application.usermgt.activity;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class DeleteUserResponseListener implements Response.Listener<String> {
    final UserManagment activity;

    DeleteUserResponseListener(UserManagment userManagment) {
        this.activity = userManagment;
    }

    @Override
    public void onResponse(String str) {
        this.activity.progressDialog.dismiss();
        JSONObject parseJson = new JsonParser(str).parseJson();
        try {
            // On "false" the list is reloaded for the current userType. Otherwise the reply's
            // "error_msg" shows in a LENGTH_LONG snackbar, and there is no
            // reload.
            if (parseJson.getString("error").equals("false")) {
                AddMember.showMessage(this.activity, "User Deleted Successfully", "s");
                // loadUsers gets the activity's current userType, so whichever of user or trainer
                // is selected stays selected after the delete.
                this.activity.loadUsers(this.activity.userType);
                return;
            }
            Snackbar.make(this.activity.mainLayout, parseJson.getString("error_msg"), Snackbar.LENGTH_LONG).show();
        } catch (JSONException e) {
            this.activity.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
