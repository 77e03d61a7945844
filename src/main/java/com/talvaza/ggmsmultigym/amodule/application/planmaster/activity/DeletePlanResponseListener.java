package com.talvaza.ggmsmultigym.amodule.application.planmaster.activity;

import c.b.a.t;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the server reply to a plan delete.
 */
class DeletePlanResponseListener implements t.b_2<String>{
    final ManagePlan activity;

    DeletePlanResponseListener(ManagePlan managePlan) {
        activity=managePlan;
    }

    @Override
    public void a(String jsonResponse) {
        activity.progressDialog.dismiss();
        JsonResponseParser jo = new JsonResponseParser(jsonResponse);
        JSONObject response = jo.getJsonObject();

        try {
            // On success the list is reloaded with the current filter, so the assigned or
            // unassigned choice is kept. On failure the text under "error_msg" is shown.
            if (response.getString("error").equals("false")) {
                AddMember.showMessage(activity, "Plan deleted Successfully", "s");
                activity.loadPlans(activity.assignmentFilter);
            }
            else {
                String serverMsg = response.getString("error_msg");
                Snackbar.make(activity.mainLayout, serverMsg,       Snackbar.LENGTH_LONG).m();
            }

        } catch (JSONException e) {
            activity.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
