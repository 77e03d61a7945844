/*
 * Turns the plan-list JSON array into PlanForSale items on the GymPlan activity. After closing the
 * progress dialog, it binds them to the activity's list through a new adapter.
 */
package com.talvaza.ggms.umodule.gympack.activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.member.plan.adapter.PlanForSale;
import app.member.plan.adapter.PlanForSaleAdapter;
import com.android.volley.Response.Listener;

class PlanListSuccessListener implements Listener<JSONArray> {

    final GymPlan plan;

    PlanListSuccessListener(GymPlan plan) {
        this.plan = plan;
    }

    @Override
    public void onResponse(JSONArray nflag) {

        // Items are appended to plan.plans, which is not cleared here, so a second response adds
        // to the earlier entries.
        for (int i = 0; i < nflag.length(); i++) {
            PlanForSale p = new PlanForSale();
            try {
                JSONObject json_data = nflag.getJSONObject(i);
                p.setId(json_data.getString("id"));
                p.setName(json_data.getString("plan_name"));
                p.setType(json_data.getString("type"));
                p.setDuration(json_data.getString("duo"));
                p.setRemarks(json_data.getString("pt_duo"));
                p.setDescription(json_data.getString("description"));
                p.setAmount(json_data.getString("price"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Because this add sits outside the try block, an item with a missing key is still
            // listed, holding only the fields set before the exception.
            plan.plans.add(p);
        }
        plan.progressDialog.dismiss();
        // A new adapter is built over the whole list on each response and replaces any previous
        // one on the list view.
        plan.planAdapter = new PlanForSaleAdapter( plan,plan.plans, plan);
        plan.planList.setAdapter(plan.planAdapter);
    }
}
