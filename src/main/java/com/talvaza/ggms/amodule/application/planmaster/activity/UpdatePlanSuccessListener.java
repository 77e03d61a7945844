/*
 * Handles the server's reply to the update-plan POST. It closes the progress dialog, then parses
 * the body with JsonParser. If "error" reads "false", it shows a success message, opens ManagePlan
 * and finishes AddPlan. Otherwise it shows the server's "error_msg" text in a snackbar.
 */
package com.talvaza.ggms.amodule.application.planmaster.activity;

import android.content.Intent;

import com.android.volley.Response;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class UpdatePlanSuccessListener implements Response.Listener<String> {
    final AddPlan addPlan;

    UpdatePlanSuccessListener(AddPlan addPlan) {
        this.addPlan = addPlan;
    }

    @Override
    public void onResponse(String s) {
        addPlan.progressDialog.dismiss();
        JsonParser jsonParser = new JsonParser(s);
        JSONObject result = jsonParser.parseJson();
        try {
            // getString coerces, so a JSON boolean false also compares equal to the string
            // "false".
            if (result.getString("error").equals("false")) {
                AddMember.showMessage(addPlan, "Plan Updated Successfully", "s");
                Intent i = new Intent(addPlan.getBaseContext(), ManagePlan.class);
                addPlan.startActivity(i);
                addPlan.finish();
            } else {
                String error_msg = result.getString("error_msg");
                Snackbar.make(addPlan.mainLayout, error_msg, Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            // Reached when "error" or "error_msg" is missing, leaving the form open so the user
            // can check and resubmit.
            addPlan.progressDialog.dismiss();
            e.printStackTrace();
            Snackbar.make(addPlan.mainLayout, "Could not confirm the plan update. Please check and try again.", Snackbar.LENGTH_LONG).show();
        }
    }
}
