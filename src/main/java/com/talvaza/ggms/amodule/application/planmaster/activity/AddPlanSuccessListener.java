/*
 * Handles the server's reply to the add-plan POST. It closes the progress dialog, then parses the
 * body with JsonParser. If "error" is "false", it shows a success message, opens ManagePlan and
 * finishes AddPlan. Otherwise it shows the server's "msg" text in a snackbar.
 */
package com.talvaza.ggms.amodule.application.planmaster.activity;

import android.content.Intent;

import com.android.volley.Response;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class AddPlanSuccessListener implements Response.Listener<String> {
    final AddPlan addPlan;
    AddPlanSuccessListener(AddPlan addPlan)
    {
        this.addPlan = addPlan;
    }
    @Override
    public void onResponse(String s) {
        addPlan.progressDialog.dismiss();
        JsonParser jsonParser = new JsonParser(s);
        JSONObject result = jsonParser.parseJson();
        try {
            // getString coerces non-string values, so a JSON boolean false also reads as "false"
            // and counts as success.
            if (result.getString("error").equals("false")) {
                AddMember.showMessage(addPlan, "Plan Added Successfully", "s");
                Intent i = new Intent(addPlan.getBaseContext(), ManagePlan.class);
                addPlan.startActivity(i);
                addPlan.finish();
            } else {
                String error_msg = result.getString("msg");
                Snackbar.make(addPlan.mainLayout, error_msg, Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            // A missing "error" or "msg" key lands here, and the user is asked to check whether
            // the plan was stored.
            addPlan.progressDialog.dismiss();
            Snackbar.make(addPlan.mainLayout, "Unexpected server reply. Please check whether the plan was saved.", Snackbar.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }
}
