/*
 * Fills the report list from a JSON array of plan rows. Each object becomes a list item appended
 * to the screen's current list, and then a fresh adapter is attached so the rows show. The spinner
 * is hidden and the content area revealed before parsing.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.planReport.activity;

import android.view.View;

import app.plan.report.PlanReportItem;
import app.plan.report.PlanReportAdapter;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ReportResponseListener implements Response.Listener<JSONArray> {
    private final PlanReport activity;

    ReportResponseListener(PlanReport activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response) {
        activity.progressBar.setVisibility(View.GONE);
        activity.contentLayout.setVisibility(View.VISIBLE);
        for (int i = 0; i < response.length(); i++) {
            PlanReportItem plan = new PlanReportItem();
            JSONObject jsonResponse;
            try {
                jsonResponse = response.getJSONObject(i);
                // The keys fill the row's columns in order: plan_name, price, duo, type, collection.
                plan.setTitle(jsonResponse.getString("plan_name"));
                plan.setSubtitle(jsonResponse.getString("price"));
                plan.setDate(jsonResponse.getString("duo"));
                plan.setCode(jsonResponse.getString("type"));
                // A collection that reads as the text "null" is shown as "0".
                if ((!jsonResponse.getString("collection").equals("null")) && (jsonResponse.getString("collection") != null)) {
                    plan.setAmount(jsonResponse.getString("collection"));
                } else {
                    plan.setAmount("0");
                }

                activity.planList.add(plan);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        activity.adapter = new PlanReportAdapter(activity.reportList, activity.planList);
        activity.reportList.setAdapter(activity.adapter);
    }
}
