/*
 * Turns the fetched JSON array into PlanItem objects appended to the activity's shared plans list.
 * It then dismisses the dialog and attaches a new PlanAdapter built on that list, with the
 * activity as the action listener. An empty array gives an empty list with the list layout still
 * visible.
 */
package com.talvaza.ggmsmultigym.amodule.website.plan.activity;

import app.ui.plan.adapter.PlanAdapter;
import app.plan.manage.PlanItem;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PlanListResponseListener implements Response.Listener<JSONArray> {

    final ManagePlanActivity activity;

    PlanListResponseListener(ManagePlanActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response) {

        for(int i=0; i<response.length();i++){
            PlanItem planItem = new PlanItem();
            try {
                JSONObject plan = response.getJSONObject(i);

                planItem.setId(plan.getString("id"));
                planItem.setName(plan.getString("pname"));
                planItem.setAmount(plan.getString("amount"));
                planItem.setDuration(plan.getString("duration"));
                planItem.setContent(plan.getString("content"));

                String show = plan.getString("show");
                // A "show" of "1" gives "Showing"; any other value, such as "0", gives "Hidden".
                if(show.equals("1")){
                    planItem.setStatus("Showing");
                }else{
                    planItem.setStatus("Hidden");
                }
            }catch (JSONException e){
                e.printStackTrace();
            }
            // Runs after the catch, so an object with a missing key is still added with the values
            // set before the failure.
            activity.plans.add(planItem);
        }
        activity.progressDialog.dismiss();
        // Each load attaches a new adapter, so PlanActionResponseListener's notify goes to the
        // most recent one.
        activity.adapter = new PlanAdapter(activity, activity.plans, activity);
        activity.planList.setAdapter(activity.adapter);
    }
}
