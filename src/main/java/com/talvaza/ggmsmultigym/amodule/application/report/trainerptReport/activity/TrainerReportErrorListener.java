/*
 * Handles a failed PT-report request: it dismisses the dialog stored in progressDialog, keeps the
 * report list hidden and passes "No Data Found" to AddMember.showMessage. It relies on
 * loadTrainerReport having set progressDialog first.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.trainerptReport.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class TrainerReportErrorListener implements Response.ErrorListener {

	final TrainerPtReport report;

	TrainerReportErrorListener(TrainerPtReport report) {
		this.report = report;
	}

	@Override
	public void onErrorResponse(VolleyError volleyError) {
		this.report.progressDialog.dismiss();
		this.report.reportRecycler.setVisibility(View.GONE);
		AddMember.showMessage(this.report, "No Data Found", "e");
	}
}
