/*
 * Handles the server's string reply to saving an add-on on the AddOn screen. The "error" field is
 * compared as the text "false". Success shows the "msg" text, opens MemberManagment and closes
 * AddOn, while failure shows "error_msg" in a Snackbar.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.content.Intent;

import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

class AddOnSaveResponseListener implements Response.Listener<String> {
    final AddOn addOn;

    AddOnSaveResponseListener(AddOn addOn) {
        this.addOn = addOn;
    }

    @Override
    public void onResponse(String response) {
        // Dismissed before parsing so the dialog closes on every reply, including one whose fields
        // can't be read.
        addOn.progressDialog.dismiss();
        JSONObject json = new JsonResponseParser(response).parseJson();
        try {
            if (json.getString("error").equals("false")) {
                String msg = json.getString("msg");
                AddMember.showMessage(addOn, msg, "s");
                Intent intent = new Intent(addOn.getBaseContext(), MemberManagment.class);
                addOn.startActivity(intent);
                // Finishing after startActivity takes the add-on form off the back stack, so Back
                // does not return to it.
                addOn.finish();
            } else {
                String errorMsg = json.getString("error_msg");
                Snackbar.make(addOn.rootLayout, errorMsg, Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
