/*
 * Handles the server's reply to the fee update by closing the progress dialog, parsing the body
 * with JsonParser and showing either the server's success text or its error text.
 */
package com.talvaza.ggms.amodule.application.enrollfee;

import com.android.volley.Response;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

class EnrollFeeUpdateResponseListener implements Response.Listener<String> {

    final ManageEnrollFee owner;

    EnrollFeeUpdateResponseListener(ManageEnrollFee f) {
        owner = f;
    }

    @Override
    public void onResponse(String response) {
        owner.progressDialog.dismiss();
        JsonParser jsonParser = new JsonParser(response);
        JSONObject jsonObject = jsonParser.parseJson();
        try {
            // Success is the string "false" in "error"; the message then comes from "msg",
            // otherwise from "error_msg", and a missing key throws into the catch below.
            if (jsonObject.getString("error").equals("false")) {
                String successmsg = jsonObject.getString("msg");
                AddMember.showMessage(owner, successmsg, "s");
            } else {
                String failedMsg = jsonObject.getString("error_msg");
                AddMember.showMessage(owner, failedMsg, "e");
            }
        } catch (JSONException e) {
            owner.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
