/*
 * Volley success callback that fills an AddMember screen's plan spinner from a JSON array of
 * plans. A placeholder row goes first. Each plan of type GYM or Combo then adds one entry to five
 * parallel lists, so index i names the same plan in each list and the same spinner row. In update
 * mode it also selects the plan whose id equals planId.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.widget.ArrayAdapter;

import com.android.volley.Response;

import com.talvaza.ggms.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PlanResponseListener implements Response.Listener<JSONArray> {
    final AddMember member;

    final String planId;

    PlanResponseListener(AddMember member, String planId) {
        this.member = member;
        this.planId = planId;
    }

    @Override
    public void onResponse(JSONArray response) {
        // The placeholder fills index 0 in every list with empty values so later positions line up
        // with the spinner rows.
        member.planTypes.add("Select Plan");
        member.planIds.add("");
        member.planDays.add("");
        member.planDurations.add("");
        member.planAmounts.add("");
        String planName=null;
        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject planObject = response.getJSONObject(i);
                // The id match is checked before the type filter, so it looks across every plan in
                // the reply.
                if(planId.equals(planObject.getString("id"))){
                    planName=planObject.getString("plan_name");
                }
                if (planObject.getString("type").equalsIgnoreCase("GYM") || planObject.getString("type").equalsIgnoreCase("Combo")) {
                    String name = planObject.getString("plan_name");
                    String id = planObject.getString("id");
                    String days = planObject.getString("duo");
                    String duration = planObject.getString("pt_duo");
                    String amount = planObject.getString("price");
                    member.planTypes.add(name);
                    member.planIds.add(id);
                    member.planDays.add(days);
                    member.planDurations.add(duration);
                    member.planAmounts.add(amount);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        member.planAdapter = new ArrayAdapter<String>(member.getBaseContext(), R.layout.spinner_item, member.planTypes);
        member.planAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        member.planSpinner.setAdapter(member.planAdapter);

        if(member.mode.equals("update")) {
            if(planName!=null) {
                // The lookup is by display name, so among plans sharing a name the first is
                // selected.
                int spinnerPosition = member.planAdapter.getPosition(planName);
                member.planSpinner.setSelection(spinnerPosition);
            }else{
                int spinnerPosition = member.planAdapter.getPosition("Select Plan");
                member.planSpinner.setSelection(spinnerPosition);
            }
        }
        // The spinner is enabled only after its adapter is set.
        member.planSpinner.setEnabled(true);

    }
}
