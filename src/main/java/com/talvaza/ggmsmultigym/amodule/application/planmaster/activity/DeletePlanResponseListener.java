/*
 * Handles the server reply to a delete request on ManagePlan. On an error flag of "false" it
 * reports success and reloads the list with the current filter. Otherwise it shows the server's
 * error_msg in a snackbar.
 */
package com.talvaza.ggmsmultigym.amodule.application.planmaster.activity;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class DeletePlanResponseListener implements Response.Listener<String>{
    final ManagePlan activity;

    DeletePlanResponseListener(ManagePlan managePlan) {
        activity=managePlan;
    }

    @Override
    public void onResponse(String jsonResponse) {
        activity.progressDialog.dismiss();
        JsonResponseParser jo = new JsonResponseParser(jsonResponse);
        JSONObject response = jo.parseJson();

        try {
            if (response.getString("error").equals("false")) {
                AddMember.showMessage(activity, "Plan deleted Successfully", "s");
                // Reusing assignmentFilter reloads the list with whichever value
                // PlanFilterListener last set.
                activity.loadPlans(activity.assignmentFilter);
            }
            else {
                String serverMsg = response.getString("error_msg");
                Snackbar.make(activity.mainLayout, serverMsg,       Snackbar.LENGTH_LONG).show();
            }

        } catch (JSONException e) {
            // A missing "error" or "error_msg" key lands here, where only the stack trace is
            // logged and the user sees no message.
            activity.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
