package com.talvaza.ggms.amodule.application.dashborad.activity;

/**
 * Both int methods return the same fixed 50000, and the error callback passes every error on without retrying.
 */
class FixedRetryPolicy implements com.android.volley.RetryPolicy {
	final MainActivity activity;

	FixedRetryPolicy(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCurrentTimeout() {
		return 50000;
	}

	@Override
	public int getCurrentRetryCount() {
		return 50000;
	}

	@Override
	public void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError {
		throw error;
	}
}
