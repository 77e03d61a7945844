/*
 * Handles the server reply to an add-plan request on AddPlan. After closing the progress dialog
 * and parsing the body, an error flag of "false" reports success, opens ManagePlan and finishes
 * AddPlan. Any other value shows the server's msg in a snackbar, and a parse failure shows a
 * generic warning.
 */
package com.talvaza.ggmsmultigym.amodule.application.planmaster.activity;

import android.content.Intent;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class AddPlanResponseListener implements Response.Listener<String>{
    final AddPlan activity;

    AddPlanResponseListener(AddPlan addPlan) {
        activity = addPlan;
    }

    @Override
    public void onResponse (String jsonResponse) {
        // Closing the dialog before parsing means it goes away on every branch that follows.
        activity.progressDialog.dismiss();
        JsonResponseParser jo = new JsonResponseParser(jsonResponse);
        JSONObject response = jo.parseJson();
        try {
            // getString throws JSONException when "error" or "msg" is missing, which sends control
            // to the catch block.
            if (response.getString("error").equals("false")) {
                AddMember.showMessage(activity, "Plan Added Successfully", "s");
                Intent menu = new Intent(activity.getBaseContext(), ManagePlan.class);
                activity.startActivity(menu);
                activity.finish();
            }
            else {
                String serverMsg = response.getString("msg");
                Snackbar.make(activity.mainLayout, serverMsg,       Snackbar.LENGTH_LONG).show();
            }

        } catch (JSONException e) {
            // A reply that fails to parse shows a generic message to the user.
            activity.progressDialog.dismiss();
            Snackbar.make(activity.mainLayout, "Unexpected server reply. Please check whether the plan was saved.", Snackbar.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }
}
