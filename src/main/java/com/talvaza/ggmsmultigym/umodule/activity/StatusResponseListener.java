/*
 * Volley success callback that closes UserProfile's progressDialog, parses the reply with
 * JsonResponseParser and toasts its "msg" field.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import android.widget.Toast;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response listener that shows the server's message
 */
class StatusResponseListener implements com.android.volley.Response.Listener<String> {
    final UserProfile userProfile;

    StatusResponseListener(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    @Override
    public void onResponse(String str) {
        this.userProfile.progressDialog.dismiss();
        JsonResponseParser jsonResponseParser = new JsonResponseParser(str);
        JSONObject jsonObject = jsonResponseParser.parseJson();
        try {
            // "error" is compared as the string "false", and both branches show "msg" the same
            // way. A missing "error" or "msg" key throws JSONException, which is logged and no
            // toast appears.
            if (jsonObject.getString("error").equals("false")) {
                Toast.makeText(this.userProfile, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this.userProfile, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // Dismisses progressDialog again, after the dismiss at the top of onResponse.
            this.userProfile.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
