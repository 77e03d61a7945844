/*
 * Turns a JSON array of plans into PlanData rows and shows them on ManagePlan. It clears the
 * shared plans list and fills it with one entry per array element. It then closes the progress
 * dialog and sets a new PlanAdapter built on that list.
 */
package com.talvaza.ggmsmultigym.amodule.application.planmaster.activity;

import com.android.volley.Response;

import app.plan.ui.PlanAdapter;
import app.plan.ui.PlanData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PlanListResponseListener implements Response.Listener<JSONArray> {
    final ManagePlan activity;

    PlanListResponseListener(ManagePlan managePlan) {
        activity=managePlan;
    }

    @Override
    public void onResponse(JSONArray planResponses) {
        // activity.plans is cleared first, then rows are appended to it.
        activity.plans.clear();
        // An empty array leaves plans empty and still installs an adapter, so the list shows no
        // rows.
        for (int i = 0; i < planResponses.length(); i++) {
            PlanData plan = new PlanData();
            try {
                JSONObject memberResponse = planResponses.getJSONObject(i);

                plan.setId(memberResponse.getString("id"));
                plan.setName(memberResponse.getString("plan_name"));
                plan.setType(memberResponse.getString("type"));
                plan.setDuration(memberResponse.getString("duo"));
                plan.setPlanCode(memberResponse.getString("pt_duo"));
                plan.setDescription(memberResponse.getString("description"));
                plan.setAmount(memberResponse.getString("price"));
                plan.setGymId(memberResponse.getString("gym_id"));
                plan.setAssignedGym(memberResponse.getString("gym_names"));

            } catch (JSONException e) {
                // A missing key stops the filling of this row, but the partly filled PlanData is
                // still appended below.
                e.printStackTrace();
            }

            activity.plans.add(plan);
        }
        activity.progressDialog.dismiss();
        // A new adapter is built on every load rather than notifying the old one.
        activity.planAdapter = new PlanAdapter(activity.getBaseContext(), activity.plans, activity);
        activity.planList.setAdapter(activity.planAdapter);
    }
}
