/*
 * Handles the server's reply to deleting an assigned diet. On success it shows a confirmation and
 * reloads the assigned list; otherwise it shows the server's error_msg in a Snackbar.
 */
package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

import com.android.volley.Response;
import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class DeleteAssignedDietResponseListener implements Response.Listener<String> {
    final AssignDiet assignDiet;

    DeleteAssignedDietResponseListener(AssignDiet assignDiet) {
        this.assignDiet = assignDiet;
    }

    @Override
    public void onResponse(String response) {
        // The dialog is dismissed first, so it closes on every path, including a JSONException.
        assignDiet.progressDialog.dismiss();
        JSONObject jsonObject = new JsonResponseParser(response).parseJson();
        try {
            // The "error" field is compared as text, and only "false" counts as success, which
            // triggers the reload through loadAssignedDiets.
            if (jsonObject.getString("error").equals("false")) {
                AddMember.showMessage(assignDiet, "Deleted Successfully", "s");
                assignDiet.loadAssignedDiets();
            } else {
                String errorMsg = jsonObject.getString("error_msg");
                Snackbar.make(assignDiet.mainLayout, errorMsg, Snackbar.LENGTH_LONG).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
