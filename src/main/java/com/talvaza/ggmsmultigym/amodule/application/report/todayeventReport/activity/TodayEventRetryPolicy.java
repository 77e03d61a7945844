/*
 * Gives the today-event request a 500000 ms (500 second) timeout and a single attempt, because
 * retry rethrows the error and Volley then fails the request.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.todayeventReport.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class TodayEventRetryPolicy implements RetryPolicy {

	final TodayEvent event;

	TodayEventRetryPolicy(TodayEvent event) {
		this.event = event;
	}

	@Override
	public int getCurrentTimeout() {
		return 500000;
	}

	@Override
	public int getCurrentRetryCount() {
		// A fixed value that Volley only reads; it causes no retries, because retry always throws.
		return 500000;
	}

	@Override
	public void retry(VolleyError volleyError) throws VolleyError {
		throw volleyError;
	}
}
