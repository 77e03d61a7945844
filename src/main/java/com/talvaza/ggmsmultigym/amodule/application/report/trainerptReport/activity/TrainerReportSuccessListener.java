/*
 * Fills the activity's reportItems with one TrainerReportItem per JSON object, then shows the list
 * and attaches a new TrainerReportAdapter over those items.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.trainerptReport.activity;

import android.view.View;

import com.android.volley.Response;
import c.c.c.a.a.t.trainerreport.TrainerReportAdapter;
import app.trainer.report.TrainerReportItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class TrainerReportSuccessListener implements Response.Listener<JSONArray> {

	final TrainerPtReport report;

	TrainerReportSuccessListener(TrainerPtReport report) {
		this.report = report;
	}

	@Override
	public void onResponse(JSONArray jsonArray) {
		// Dismisses the dialog that loadTrainerReport stored; the recycler is made visible even
		// when the array is empty, and then shows no rows.
		this.report.progressDialog.dismiss();
		this.report.reportRecycler.setVisibility(View.VISIBLE);
		// Each object needs all six keys; a missing key makes getString throw before the add, so
		// that row is logged and dropped while the others load. For example, four objects with one
		// lacking "plan_name" give three rows.
		for (int i = 0; i < jsonArray.length(); i++) {
			TrainerReportItem item = new TrainerReportItem();
			try {
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				item.setMemberName(jsonObject.getString("member_name"));
				item.setMemberId(jsonObject.getString("mem_id"));
				item.setPrefix(jsonObject.getString("m_prefix"));
				item.setPlanName(jsonObject.getString("plan_name"));
				item.setPlanStartDate(jsonObject.getString("plan_start_date"));
				item.setPlanExpiryDate(jsonObject.getString("plan_expiry_date"));
				this.report.reportItems.add(item);

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		this.report.adapter = new TrainerReportAdapter(this.report.reportRecycler, this.report.reportItems);
		this.report.reportRecycler.setAdapter(this.report.adapter);
	}
}
