/*
 * Loads trainers for UpgradePlan. trainerNames and trainerIds start with "Select Trainer" and an
 * empty id, then get one entry per response element. The names are bound to trainerSpinner through
 * a new adapter stored in ptTrainerAdapter, the same field the plan loader assigns, so that field
 * ends up holding whichever adapter was set last.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.widget.ArrayAdapter;

import com.android.volley.Response;
import com.talvaza.ggms.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class UpgradePlanTrainerLoadListener implements Response.Listener<JSONArray>{

    final UpgradePlan upgradePlan;

    UpgradePlanTrainerLoadListener(UpgradePlan upgradePlan) {
        this.upgradePlan = upgradePlan;
    }
    @Override
    public void onResponse(JSONArray response) {
        upgradePlan.trainerNames.add("Select Trainer");
        upgradePlan.trainerIds.add("");
        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject jo = response.getJSONObject(i);
                // Both the id and trainer_name are read before either add. An element missing
                // either field therefore adds nothing, and the two lists stay aligned.
                String trainerId = jo.getString("id");
                upgradePlan.trainerNames.add(jo.getString("trainer_name"));
                upgradePlan.trainerIds.add(trainerId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        upgradePlan.ptTrainerAdapter = new ArrayAdapter<String>(upgradePlan.getBaseContext(), R.layout.spinner_item, upgradePlan.trainerNames);
        upgradePlan.ptTrainerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        upgradePlan.trainerSpinner.setAdapter(upgradePlan.ptTrainerAdapter);
        upgradePlan.trainerSpinner.setEnabled(true);
    }
}
