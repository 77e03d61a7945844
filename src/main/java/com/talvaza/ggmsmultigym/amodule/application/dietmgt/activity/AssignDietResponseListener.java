/*
 * Handles the server's reply to a diet assignment. After closing the progress dialog it parses the
 * body and treats an "error" value of "false" as success. On success it shows a message, closes
 * the bottom sheet and calls loadAssignedDiets so the list shows the new assignment. On failure
 * the server's "msg" appears in a long snackbar.
 */
package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class AssignDietResponseListener implements com.android.volley.Response.Listener<String> {

    final AssignDiet referenceOfObject;

    AssignDietResponseListener(
            AssignDiet referenceOfObject) {
        this.referenceOfObject = referenceOfObject;
    }

    @Override
    public void onResponse(String response) {
        referenceOfObject.progressDialog.dismiss();
        JsonResponseParser jsonResponseParser = new JsonResponseParser(response);
        JSONObject responseJsonObject = jsonResponseParser.parseJson();
        try {
            if (responseJsonObject.getString("error").equals("false")) {
                AddMember.showMessage(referenceOfObject, "Diet Assigned Successfully", "s");
                referenceOfObject.bottomSheet.dismiss();
                referenceOfObject.loadAssignedDiets();
            } else {
                String errorMessage = responseJsonObject.getString("msg");
                Snackbar.make(referenceOfObject.mainLayout, errorMessage, Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            // A reply without the expected keys only prints the trace, and the dialog was already
            // dismissed at the top.
            e.printStackTrace();
        }
    }
}
