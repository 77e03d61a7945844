/*
 * Handles the server's reply to a delete request. The progress dialog closes, the body is parsed
 * to JSON, and an "error" value of "false" counts as success. Success shows a message and calls
 * loadDiets, which rebuilds the list from a fresh request. Failure shows the server's text in a
 * long snackbar.
 */
package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class DeleteDietResponseListener implements com.android.volley.Response.Listener<String> {

    final ManageDiet referenceOfObject;

    DeleteDietResponseListener(ManageDiet referenceOfObject) {
        this.referenceOfObject = referenceOfObject;
    }

    @Override
    public void onResponse(String response) {
        referenceOfObject.progressDialog.dismiss();
        JsonResponseParser jsonResponseParser = new JsonResponseParser(response);
        JSONObject responseJsonObject = jsonResponseParser.parseJson();
        try {
            if (responseJsonObject.getString("error").equals("false")) {
                AddMember.showMessage(referenceOfObject, "Diet Deleted Successfully", "s");
                referenceOfObject.loadDiets();
            } else {
                // Unlike the add and assign replies, the failure text is read from "error_msg",
                // not "msg"; if that key is absent, a JSONException skips the snackbar.
                String errorMessage = responseJsonObject.getString("error_msg");
                Snackbar.make(referenceOfObject.mainLayout, errorMessage, Snackbar.LENGTH_LONG)
                        .show();
            }
        } catch (JSONException e) {
            referenceOfObject.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
