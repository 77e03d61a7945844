/*
 * Handles the server's text reply to the add-user request sent from NAddUser. It closes that
 * screen's progress dialog, parses the text to JSON and reads the "error" field. The string
 * "false" counts as success: a success message shows, UserManagment opens and the add screen
 * finishes. Any other value shows the reply's "msg" as an error.
 */
package com.talvaza.ggms.amodule.application.usermgt.activity;

import android.content.Intent;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class AddUserResponseListener2 implements Response.Listener<String> {
    final NAddUser activity;

    AddUserResponseListener2(NAddUser nAddUser) {
        this.activity = nAddUser;
    }

    @Override
    public void onResponse(String str) {
        this.activity.progressDialog.dismiss();
        JSONObject parseJson = new JsonParser(str).parseJson();
        try {
            Intent intent;
            // getString also turns a JSON boolean into its text, so a boolean false passes this
            // test too; a missing "error" key throws and goes to the catch below, which shows
            // nothing.
            if (parseJson.getString("error").equals("false")) {
                AddMember.showMessage(this.activity, "User Added Successfully", "s");
                intent = new Intent(this.activity.getBaseContext(), UserManagment.class);
                this.activity.startActivity(intent);
                this.activity.finish();
                return;
            }
            str = parseJson.getString("msg");
            AddMember.showMessage(this.activity, str, "e");
        } catch (JSONException e) {
            this.activity.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
