/*
 * Turns the view_plan.php JSON array into PlanModel objects on ManagePlan.plans, in response
 * order. It then closes the progress dialog and sets a new PlanAdapter, with ManagePlan as its
 * action listener, on the list. It relies on loadPlans having created a fresh plans list before
 * the request was sent.
 */
package com.talvaza.ggms.amodule.application.planmaster.activity;

import com.android.volley.Response;

import common.core.base.app.main.plan.list.PlanAdapter;
import common.core.base.app.main.plan.list.PlanModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PlanListSuccessListener implements Response.Listener<JSONArray> {
    final ManagePlan managePlan;

    PlanListSuccessListener(ManagePlan managePlan)
    {
        this.managePlan = managePlan;
    }
    @Override
    public void onResponse(JSONArray jsonArr) {
        JSONObject obj;
        for (int i = 0; i < jsonArr.length(); i++)
        {
            // A new model per element; fields read before a JSONException stay set, and the rest
            // keep their defaults.
            PlanModel plan = new PlanModel();
            try {
                obj = jsonArr.getJSONObject(i);
                plan.setId(obj.getString("id"));
                plan.setPlanName(obj.getString("plan_name"));
                plan.setType(obj.getString("type"));
                plan.setGymDuration(obj.getString("duo"));
                plan.setPtDuration(obj.getString("pt_duo"));
                plan.setDescription(obj.getString("description"));
                plan.setPrice(obj.getString("price"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Outside the try, so an element that failed to parse is still added to the list.
            managePlan.plans.add(plan);
        }
        managePlan.progressDialog.dismiss();
        // ManagePlan is passed as the listener, which is how delete taps reach onDeleteRequested.
        managePlan.planAdapter = new PlanAdapter(managePlan.getBaseContext(), managePlan.plans, managePlan);
        managePlan.planList.setAdapter(managePlan.planAdapter);
    }
}
