/*
 * Handles a failed trainer-list request: it dismisses the dialog opened in loadTrainers and passes
 * "No Data Found" to AddMember.showMessage. No spinner adapter is set in this case, so there is
 * nothing to choose.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.trainerptReport.activity;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class TrainerListErrorListener implements Response.ErrorListener {

	final TrainerPtReport report;
	final ProgressDialog dialog;

	TrainerListErrorListener(TrainerPtReport report, ProgressDialog dialog) {
		this.report = report;
		this.dialog = dialog;
	}

	@Override
	public void onErrorResponse(VolleyError volleyError) {
		dialog.dismiss();
		AddMember.showMessage(report, "No Data Found", "e");
	}
}
