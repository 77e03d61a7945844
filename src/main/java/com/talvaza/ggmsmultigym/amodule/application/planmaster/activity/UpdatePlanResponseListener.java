/*
 * Handles the server reply to an update-plan request on AddPlan. It closes the progress dialog and
 * parses the body. An error flag of "false" reports success, opens ManagePlan and finishes
 * AddPlan, and any other value shows the server's error_msg in a snackbar. A parse failure shows a
 * warning.
 */
package com.talvaza.ggmsmultigym.amodule.application.planmaster.activity;

import android.content.Intent;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class UpdatePlanResponseListener implements Response.Listener<String>{
    final AddPlan activity;

    UpdatePlanResponseListener(AddPlan addPlan) {
        activity = addPlan;
    }

    @Override
    public void onResponse (String jsonResponse) {
        activity.progressDialog.dismiss();
        JsonResponseParser jo = new JsonResponseParser(jsonResponse);
        JSONObject response = jo.parseJson();
        // getString throws JSONException when "error", or "error_msg" on the else path, is absent,
        // which sends control to the catch block.
        try {
            if (response.getString("error").equals("false")) {
                AddMember.showMessage(activity, "Plan Updated Successfully", "s");
                Intent menu = new Intent(activity.getBaseContext(), ManagePlan.class);
                activity.startActivity(menu);
                // Finishing AddPlan keeps the Back button on ManagePlan from reopening the edited
                // form.
                activity.finish();
            }
            else {
                String serverMsg = response.getString("error_msg");
                Snackbar.make(activity.mainLayout, serverMsg,       Snackbar.LENGTH_LONG).show();
            }

        } catch (JSONException e) {
            // A reply that fails to parse tells the user the update could not be confirmed.
            activity.progressDialog.dismiss();
            e.printStackTrace();
            Snackbar.make(activity.mainLayout, "Could not confirm the plan update. Please check and try again.", Snackbar.LENGTH_LONG).show();
        }
    }
}
