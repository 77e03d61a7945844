/*
 * Handles the renewal reply. It closes the progress dialog and parses the string with JsonParser.
 * When the error field is exactly "false", it shows a success message, opens MemberManagment and
 * finishes RenewPlan; any other value shows error_msg in a long Snackbar.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.content.Intent;

import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class RenewPlanResponseListener implements com.android.volley.Response.Listener<String> {
    final RenewPlan renewPlan;

    RenewPlanResponseListener(RenewPlan renewplan)
    {
        this.renewPlan = renewplan;
    }

    public void onResponse(String s)
    {
        renewPlan.progressDialog.dismiss();
        JSONObject jsonobject = (new JsonParser(s)).parseJson();
        try
        {
            // The comparison is exact, so "False" does not count as success; a missing error key
            // throws and is handled by the catch.
            if (jsonobject.getString("error").equals("false"))
            {
                AddMember.showMessage(renewPlan, "Member Renewal successfully", "s");
                Intent intent = new Intent(renewPlan.getBaseContext(), MemberManagment.class);
                // The member list is started before this screen finishes, so it takes RenewPlan's
                // place.
                renewPlan.startActivity(intent);
                renewPlan.finish();
            } else
            {
                String message = jsonobject.getString("error_msg");
                Snackbar.make(renewPlan.rootLayout, message, Snackbar.LENGTH_LONG).show();
            }
        }
        catch (JSONException jsonexception)
        {
            renewPlan.progressDialog.dismiss();
            jsonexception.printStackTrace();
            // A reply that cannot be read leaves RenewPlan open with its inputs, so the user can
            // submit again.
            Snackbar.make(renewPlan.rootLayout, "Member renewal could not be confirmed. Please try again.", Snackbar.LENGTH_LONG).show();
        }
    }
}
