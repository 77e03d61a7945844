/*
 * Loads the UpgradePlan plan choices. memPlanNames and memPlanIds get the "Select Plan"
 * placeholder with an empty id at index 0, then one entry per response element. The names are
 * bound to planTypeSpinner through a new adapter stored in ptTrainerAdapter.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.widget.ArrayAdapter;

import com.android.volley.Response;
import com.talvaza.ggms.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class UpgradePlanPlanLoadListener  implements Response.Listener<JSONArray> {

    final UpgradePlan upgradePlan;

    UpgradePlanPlanLoadListener(UpgradePlan upgradePlan) {
        this.upgradePlan = upgradePlan;
    }
    @Override
    public void onResponse(JSONArray response) {
        upgradePlan.memPlanNames.add("Select Plan");
        upgradePlan.memPlanIds.add("");
        for (int i = 0; i < response.length(); i++) {
            try {
                // The name is added before plan_id is read, so an element that lacks plan_id
                // leaves one more name than ids.
                JSONObject jo = response.getJSONObject(i);
                upgradePlan.memPlanNames.add(jo.getString("plan_name"));
                upgradePlan.memPlanIds.add(jo.getString("plan_id"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        upgradePlan.ptTrainerAdapter = new ArrayAdapter<String>(upgradePlan.getBaseContext(), R.layout.spinner_item, upgradePlan.memPlanNames);
        upgradePlan.ptTrainerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        upgradePlan.planTypeSpinner.setAdapter(upgradePlan.ptTrainerAdapter);
        // The spinner is enabled only once the adapter is set.
        upgradePlan.planTypeSpinner.setEnabled(true);
    }
}
