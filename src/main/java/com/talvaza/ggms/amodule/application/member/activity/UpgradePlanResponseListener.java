/*
 * Handles the upgrade reply. It closes the progress dialog and parses the string with JsonParser.
 * When the error field is exactly "false", it shows a success message, opens MemberManagment and
 * finishes UpgradePlan; any other value shows the server's error_msg in a long Snackbar.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.content.Intent;

import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class UpgradePlanResponseListener implements com.android.volley.Response.Listener<String> {
    final UpgradePlan upgradePlan;

    UpgradePlanResponseListener(UpgradePlan upgradeplan)
    {
        this.upgradePlan = upgradeplan;
    }

    public void onResponse(String s)
    {
        upgradePlan.progressDialog.dismiss();
        JSONObject jsonobject = (new JsonParser(s)).parseJson();
        try
        {
            // The comparison is exact and case-sensitive, so only the string "false" counts as
            // success.
            if (jsonobject.getString("error").equals("false"))
            {
                AddMember.showMessage(upgradePlan, "Plan Upgraded Successfully", "s");
                Intent intent = new Intent(upgradePlan.getBaseContext(), MemberManagment.class);
                upgradePlan.startActivity(intent);
                // The member list is started first, then this screen is finished, so pressing back
                // does not return to the submitted form.
                upgradePlan.finish();
            } else
            {
                String message = jsonobject.getString("error_msg");
                Snackbar.make(upgradePlan.rootLayout, message, Snackbar.LENGTH_LONG).show();
            }
        }
        catch (JSONException jsonexception)
        {
            // A reply that is not JSON or lacks "error" or "error_msg" leaves the screen as it is
            // and shows a generic message.
            upgradePlan.progressDialog.dismiss();
            jsonexception.printStackTrace();
            Snackbar.make(upgradePlan.rootLayout, "Could not confirm the plan upgrade. Please check and try again.", Snackbar.LENGTH_LONG).show();
        }
    }
}
