/*
 * Reacts to spinner choices: it loads the report for the selected trainer id, or hides the list
 * when the placeholder is chosen.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.trainerptReport.activity;

import android.view.View;
import android.widget.AdapterView;

class TrainerSpinnerSelectListener implements AdapterView.OnItemSelectedListener {

	final TrainerPtReport report;

	TrainerSpinnerSelectListener(TrainerPtReport report) {
		this.report = report;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// The position maps straight to trainerIds because names and ids are appended in pairs;
		// the empty id at position 0 marks the "Select Trainer Name" placeholder.
		if (!report.trainerIds.get(position).equals("")) {
			report.loadTrainerReport(report.trainerIds.get(position));
		} else {
			report.reportRecycler.setVisibility(View.GONE);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {
		//Not Used
	}
}
