/*
 * Handles the string reply to the contact request. It closes the request dialog and parses the
 * reply as JSON. When "error" is "false", it shows a thank-you alert whose button finishes Login;
 * otherwise it shows the server's error_msg.
 */
package com.talvaza.ggms.window;

import android.app.AlertDialog;
import android.app.Dialog;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

class RequestResponseListener implements com.android.volley.Response.Listener<String> {
    final Login owner;
    final Dialog dialog;

    RequestResponseListener(Login login, Dialog dialog) {
        owner = login;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(String s) {
        // The request dialog closes before parsing, whatever the outcome.
        dialog.dismiss();
        JsonParser jsonParser = new JsonParser(s);
        JSONObject jsonObject = jsonParser.parseJson();
        try {
            String status = jsonObject.getString("error");
            owner.progressDialog.dismiss();
            // Only the exact string "false" counts as success; "true" or any other value takes the
            // error branch.
            if (status.equals("false")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(owner);
                builder.setCancelable(false);
                builder.setTitle("Thank You!");
                builder.setMessage(jsonObject.getString("msg"));
                // The listener gets this object and reaches Login through its owner field.
                builder.setPositiveButton("Ok", new FinishOnClickListener(this));
                builder.create().show();
            } else {
                String error_msg = jsonObject.getString("error_msg");
                AddMember.showMessage(owner, error_msg, "e");
            }
        } catch (JSONException e) {
            owner.progressDialog.dismiss();
            e.printStackTrace();
            AddMember.showMessage(owner, "Unexpected response from server", "e");
        }
    }
}
