package com.talvaza.ggmsmultigym.amodule.application.report.trainerptReport.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class TrainerListRetryPolicy implements RetryPolicy {

	final TrainerPtReport report;

	TrainerListRetryPolicy(TrainerPtReport report) {
		this.report = report;
	}

	@Override
	public int getCurrentTimeout() {
		// Volley reads this in milliseconds: 500000000 ms is about 5.8 days per attempt.
		return 500000000;
	}

	@Override
	public void retry(VolleyError volleyError) throws VolleyError {
	}

	@Override
	public int getCurrentRetryCount() {
		return 500000000;
	}
}
