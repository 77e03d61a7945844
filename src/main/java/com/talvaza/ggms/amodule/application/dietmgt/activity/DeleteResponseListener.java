/*
 * Handles the server's reply to a delete. It closes the progress dialog and parses the body into a
 * JSON object. It then either confirms and reloads the assignment list, or shows the server's
 * error text in a Snackbar.
 */
package com.talvaza.ggms.amodule.application.dietmgt.activity;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class DeleteResponseListener implements Response.Listener<String> {
    final AssignDiet diet;

    DeleteResponseListener(AssignDiet activity) {
        diet = activity;
    }

    @Override
    public void onResponse(String response) {
        diet.progressDialog.dismiss();
        JsonParser parser = new JsonParser(response);
        JSONObject object = parser.parseJson();
        try {
            // The error field is compared as the exact string "false". Any other value, including
            // "False", counts as a failure, and error_msg is read.
            if (object.getString("error").equals("false")) {
                AddMember.showMessage(diet, "Deleted Successfully", "s");
                diet.loadAssignedDiets();
            } else {
                String errorMessage = object.getString("error_msg");
                Snackbar.make(diet.mainLayout, errorMessage, Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            // Reached when error or error_msg is absent. Nothing is shown to the user in that
            // case.
            diet.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
