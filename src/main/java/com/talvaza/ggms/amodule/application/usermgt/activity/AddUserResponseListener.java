/*
 * Handles the server reply to the user update POST built in NAddUser.updateUser. It closes the
 * progress dialog, parses the body to JSON and reads the "error" flag as text: "false" means
 * success, so it shows a success status, opens UserManagment and finishes NAddUser; otherwise it
 * shows the server's "msg".
 */
package com.talvaza.ggms.amodule.application.usermgt.activity;

import android.content.Intent;

import com.android.volley.Response;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

class AddUserResponseListener implements Response.Listener<String>{
    final NAddUser activity;

    AddUserResponseListener(NAddUser activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        activity.progressDialog.dismiss();
        JSONObject toJson = new JsonParser(response).parseJson();
        try {
            String error = toJson.getString("error");
            // The comparison is on text, so any other value, such as "true" or "0", is treated as
            // a failure and reads "msg".
            if(error.equals("false")){
                AddMember.showStatus(activity, "User Added Successfully", "s");
                Intent intent = new Intent(activity.getBaseContext(), UserManagment.class);
                activity.startActivity(intent);
                activity.finish();
            }else {
                String msg = toJson.getString("msg");
                AddMember.showStatus(activity, ""+msg, "e");
            }
        } catch (JSONException e) {
            activity.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
