/*
 * Handles the Volley response to a plan deletion. It dismisses the ManagePlan progress dialog and
 * parses the body as JSON. It then either confirms and reloads the plan list, or shows the
 * server's error text in a Snackbar.
 */
package com.talvaza.ggms.amodule.application.planmaster.activity;

import com.android.volley.Response;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class PlanDeleteSuccessListener implements Response.Listener<String> {
    final ManagePlan plan;

    PlanDeleteSuccessListener(ManagePlan plan) {
        this.plan = plan;
    }

    @Override 
    public void onResponse(String str) {
        this.plan.progressDialog.dismiss();
        JSONObject response = new JsonParser(str).parseJson();
        try {
            // Success is only the exact string "false" in "error". A missing key throws
            // JSONException, which is logged, and no message is shown.
            if (response.getString("error").equals("false")) {
                AddMember.showMessage(this.plan, "Plan deleted Successfully", "s");
                this.plan.loadPlans();
                return;
            }
            Snackbar.make(this.plan.mainLayout, response.getString("error_msg"), Snackbar.LENGTH_LONG).show();
        } catch (JSONException e) {
            this.plan.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
