/*
 * Turns the report server's JSON array into list rows. Each object's fields are copied into a row
 * item appended to the activity's current list, and a fresh adapter is then attached to show them.
 */
package com.talvaza.ggms.amodule.application.report.planReport.activity;

import android.view.View;

import app.plan.report.PlanReportItem;
import app.plan.report.PlanReportAdapter;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PlanListResponseListener implements Response.Listener<JSONArray> {
    final PlanReport activity;

    PlanListResponseListener(PlanReport menuView) {
        this.activity = menuView;
    }

    @Override
    public void onResponse(JSONArray jSONArray) {
        activity.progressBar.setVisibility(View.GONE);
        activity.contentLayout.setVisibility(View.VISIBLE);
        // An object lacking any of the read keys throws before it is added, so only that row is
        // dropped and the loop goes on.
        for (int i = 0; i < jSONArray.length(); i++) {
            PlanReportItem planReport = new PlanReportItem();
            try {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                planReport.setTitle(jSONObject.getString("plan_name"));
                planReport.setSubtitle(jSONObject.getString("price"));
                planReport.setDate(jSONObject.getString("duo"));
                planReport.setCode(jSONObject.getString("type"));
                // A collection that reads as the text "null" is shown as 0.
                if(jSONObject.getString("collection").equals("null") || jSONObject.getString("collection") ==null) {
                    planReport.setAmount("0");
                }
                else
                {
                    planReport.setAmount(jSONObject.getString("collection"));
                }

                activity.planList.add(planReport);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Appends to the list that loadReport just replaced, so rows from an earlier load are not
        // carried over.
        activity.adapter = new PlanReportAdapter(activity.reportView, activity.planList);
        activity.reportView.setAdapter(activity.adapter);
    }
}
