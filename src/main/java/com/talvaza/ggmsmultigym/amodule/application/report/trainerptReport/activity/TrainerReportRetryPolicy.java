/*
 * Gives the PT-report request a 500000 ms (500 second) timeout and a single attempt, because retry
 * rethrows the error rather than allowing another try.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.trainerptReport.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class TrainerReportRetryPolicy implements RetryPolicy {

	final TrainerPtReport report;

	TrainerReportRetryPolicy(TrainerPtReport report) {
		this.report = report;
	}

	@Override
	public int getCurrentTimeout() {
		return 500000;
	}

	@Override
	public void retry(VolleyError volleyError) throws VolleyError {
		throw volleyError;
	}

	@Override
	public int getCurrentRetryCount() {
		return 500000;
	}
}
