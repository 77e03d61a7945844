/*
 * Builds the trainer spinner from the user list. It adds a placeholder pair, keeps only users
 * whose account_type is "trainer", and binds trainerNames to a new ArrayAdapter on the activity's
 * spinner.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.trainerptReport.activity;

import android.app.ProgressDialog;
import android.widget.ArrayAdapter;

import com.android.volley.Response;
import app.resources.LayoutIds;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class TrainerListSuccessListener implements Response.Listener<JSONArray> {

	final TrainerPtReport report;
	final ProgressDialog dialog;

	TrainerListSuccessListener(TrainerPtReport report, ProgressDialog dialog) {
		this.report = report;
		this.dialog = dialog;
	}

	@Override
	public void onResponse(JSONArray jsonArray) {
		dialog.dismiss();
		// The placeholder at index 0 in both lists keeps names and ids aligned by spinner
		// position; TrainerSpinnerSelectListener treats its empty id as "no trainer".
		report.trainerIds.add("");
		report.trainerNames.add("Select Trainer Name");
		for (int i = 0; i < jsonArray.length(); i++) {
			try {
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				// The check ignores case, so "Trainer" and "TRAINER" both match while "admin" is
				// skipped; any element that fails to parse is logged and skipped.
				if(jsonObject.getString("account_type").equalsIgnoreCase("trainer")) {
					report.trainerIds.add(jsonObject.getString("id"));
					report.trainerNames.add(jsonObject.getString("name"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		report.spinnerAdapter = new ArrayAdapter<String>(report, LayoutIds.spinner_item_m, report.trainerNames);
		report.spinnerAdapter.setDropDownViewResource(LayoutIds.spinner_item_m);
		report.trainerTypeSpinner.setAdapter(report.spinnerAdapter);
	}
}
