/*
 * Handles the server reply to a delete. It closes the progress dialog. On success it confirms the
 * delete and reloads the list with the current assignment filter. On failure it shows the server's
 * error_msg in a long Snackbar.
 */
package com.talvaza.ggmsmultigym.amodule.application.usermgt.activity;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class DeleteUserResponseListener implements com.android.volley.Response.Listener<String> {
    final UserManagment management;

    DeleteUserResponseListener(UserManagment managment) {
        management = managment;
    }

    @Override
    public void onResponse(String response) {
        management.progressDialog.dismiss();
        JSONObject json = new JsonResponseParser(response).parseJson();

        try {
            // True when the error field equals "false", meaning the delete worked; failure text is
            // read from "error_msg", not from "msg" as in the add flow.
            boolean error = json.getString("error").equals("false");
            if (error) {
                AddMember.showMessage(management, "User Deleted Successfully", "s");
                // Reloading with assFilter keeps the assigned or unassigned view the user was
                // already looking at.
                management.loadUsers(management.assFilter);
            } else {
                String res = json.getString("error_msg");
                Snackbar.make(management.mainLayout, res, Snackbar.LENGTH_LONG).show();
            }

        } catch (JSONException ex) {
            management.progressDialog.dismiss();
            ex.printStackTrace();
        }
    }
}
