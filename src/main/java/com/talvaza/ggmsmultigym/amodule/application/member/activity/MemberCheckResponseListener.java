/*
 * Shows the result of a member-id availability check on AddMember. Success writes "available" into
 * checkingText. Failure clears it, sets the server's "error_msg" as the error on memberIdField and
 * focuses that field.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

class MemberCheckResponseListener implements Response.Listener<String> {
    final AddMember member;

    MemberCheckResponseListener(AddMember member) {
        this.member = member;
    }

    @Override
    public void onResponse(String response) {
        JSONObject json = new JsonResponseParser(response).parseJson();
        try {
            if (json.getString("error").equals("false")) {
                // The "msg" value is read and discarded, but if it is missing the JSONException
                // skips the "available" text.
                json.getString("msg");
                member.checkingText.setText("available");
            } else {
                String errorMsg = json.getString("error_msg");
                member.checkingText.setText("");
                member.memberIdField.setError(errorMsg);
                member.memberIdField.requestFocus();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
