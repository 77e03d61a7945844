/*
 * Fills the AddOn plan spinner from a JSON array of plans. It first seeds five parallel lists with
 * a "Select Plan" placeholder at index 0. It then appends each plan whose letters-only type
 * matches planType, so index n in planNames lines up with index n in planIds and the other lists.
 * Finally it binds an ArrayAdapter over planNames and enables the spinner.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.widget.ArrayAdapter;

import com.android.volley.Response;
import com.talvaza.ggms.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AddOnPlanListCallback implements Response.Listener<JSONArray>
{
    final String planType;
    final AddOn addOn;

    AddOnPlanListCallback(AddOn addOn, String planType)
    {
        this.addOn = addOn;
        this.planType = planType;
    }

    @Override
    public void onResponse(JSONArray response)
    {
        this.addOn.planNames.add("Select Plan");
        this.addOn.planIds.add("");
        this.addOn.planDurations.add("");
        this.addOn.planPtDurations.add("");
        this.addOn.planPrices.add("");
        String lastPlanName = null;
        // The loop has no condition of its own; it ends only through the return at the end of the
        // array, after the adapter is built.
        for (int i = 0; ; i++)
        {
            if (i >= response.length())
            {
                this.addOn.planAdapter = new ArrayAdapter<>(this.addOn.getBaseContext(), R.layout.spinner_item, this.addOn.planNames);
                this.addOn.planAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                this.addOn.planSpinner.setAdapter(this.addOn.planAdapter);
                if (this.addOn.mode.equals("update"))
                {
                    // Selects the last matching plan in response order; lastPlanName stays null
                    // when nothing matched.
                    this.addOn.planSpinner.setSelection(this.addOn.planAdapter.getPosition(lastPlanName));
                }
                this.addOn.planSpinner.setEnabled(true);
                return;
            }

            try
            {
                JSONObject plan = response.getJSONObject(i);
                // The type is stripped of every non-letter and lowercased before a
                // case-insensitive compare. For example, "Personal-Training 1" becomes
                // "personaltraining", which matches planType "PersonalTraining".
                if (this.planType.equalsIgnoreCase(plan.getString("type").replaceAll("[^A-Za-z]+", "").toLowerCase()))
                {
                    lastPlanName = plan.getString("plan_name");
                    this.addOn.planNames.add(plan.getString("plan_name"));
                    this.addOn.planIds.add(plan.getString("id"));
                    this.addOn.planDurations.add(plan.getString("duo"));
                    this.addOn.planPtDurations.add(plan.getString("price"));
                    this.addOn.planPrices.add(plan.getString("price"));
                }
            }
            catch (JSONException e)
            {
                // An entry with a missing or non-string field is logged, and the loop continues
                // with the next index.
                e.printStackTrace();
            }
        }
    }
}
