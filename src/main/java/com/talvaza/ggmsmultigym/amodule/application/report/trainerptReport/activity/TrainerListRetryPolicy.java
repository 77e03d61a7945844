/*
 * Limits the trainer-list request to one attempt at Volley's default timeout; retry rethrows the
 * error, so Volley does not try again.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.trainerptReport.activity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class TrainerListRetryPolicy implements RetryPolicy {

	final TrainerPtReport report;

	TrainerListRetryPolicy(TrainerPtReport report) {
		this.report = report;
	}

	@Override
	public int getCurrentTimeout() {
		// Volley's default per attempt, so a stalled request fails.
		return DefaultRetryPolicy.DEFAULT_TIMEOUT_MS;
	}

	@Override
	public void retry(VolleyError volleyError) throws VolleyError {
		throw volleyError;
	}

	@Override
	public int getCurrentRetryCount() {
		// A fixed value that Volley only reads; it triggers no retries, because retry always
		// throws.
		return 500000000;
	}
}
