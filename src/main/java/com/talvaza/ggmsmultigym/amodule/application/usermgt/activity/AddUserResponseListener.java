/*
 * Handles the server reply to an add-user request. It closes the progress dialog and parses the
 * body as JSON. On success it shows the server message, opens the user list and finishes the form.
 * On failure it shows the message and keeps the form for correction.
 */
package com.talvaza.ggmsmultigym.amodule.application.usermgt.activity;

import android.content.Intent;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class AddUserResponseListener implements com.android.volley.Response.Listener<String> {
    final AddUser addUser;

    AddUserResponseListener(AddUser addUser) {
        this.addUser = addUser;
    }

    @Override
    public void onResponse(String response) {
        addUser.progressDialog.dismiss();

        JSONObject json = new JsonResponseParser(response).parseJson();
        try {

            // error is true when the server's error field is the string "false", so this first
            // branch is the success path; any other value goes to the else branch.
            boolean error = json.getString("error").equals("false");
            if (error) {
                String res = json.getString("msg");
                AddMember.showMessage(addUser, res, "s");
                Intent intent = new Intent(addUser.getBaseContext(), UserManagment.class);
                addUser.startActivity(intent);
                addUser.finish();
            } else {
                String res = json.getString("msg");
                AddMember.showMessage(addUser, "" + res, "e");
            }
        } catch (JSONException e) {
            // A missing "error" or "msg" key ends up here; the dialog is already closed and the
            // user sees no message.
            e.printStackTrace();
        }
    }
}
