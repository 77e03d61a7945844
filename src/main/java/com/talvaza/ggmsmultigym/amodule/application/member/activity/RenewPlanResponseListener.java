/*
 * Handles the renewal reply: on success it shows a message, opens MemberManagment and finishes
 * RenewPlan; otherwise it shows error_msg in a Snackbar on rootLayout.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.content.Intent;

import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

// RenewPlan Renew Response Listener
class RenewPlanResponseListener implements com.android.volley.Response.Listener<String> {
    final RenewPlan plan;

    RenewPlanResponseListener(RenewPlan plan) {
        this.plan = plan;
    }

    @Override
    public void onResponse(String response) {
        // Closed before parsing so every reply clears the progress dialog.
        this.plan.progressDialog.dismiss();
        JSONObject jsonObject = new JsonResponseParser(response).parseJson();
        try {
            if (jsonObject.getString("error").equals("false")) {
                AddMember.showMessage(this.plan, "Member Renewal successfully", "s");
                Intent intent = new Intent(this.plan.getBaseContext(), MemberManagment.class);
                this.plan.startActivity(intent);
                this.plan.finish();
            } else {
                String errorMsg = jsonObject.getString("error_msg");
                Snackbar.make(this.plan.rootLayout, errorMsg, Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            // An unparsable reply or a missing key still gets a Snackbar, so the user is told the
            // renewal was not confirmed.
            this.plan.progressDialog.dismiss();
            e.printStackTrace();
            Snackbar.make(this.plan.rootLayout, "Member renewal could not be confirmed. Please try again.", Snackbar.LENGTH_LONG).show();
        }
    }
}
