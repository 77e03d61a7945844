package com.talvaza.commerce.cart.activity;

/**
 * Same values as ShortTimeoutRetryPolicy: a 50000 ms timeout, no retry, with errors rethrown.
 */
class ShortTimeoutRetryPolicyAlt implements com.android.volley.RetryPolicy {
	ShortTimeoutRetryPolicyAlt(CartDetails ct) {
		this.ct = ct;
	}

	@Override
	public int getCurrentTimeout() {
		return 50000;
	}

	@Override
	public void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError {
		throw error;
	}

	@Override
	public int getCurrentRetryCount() {
		return 0;
	}

	final CartDetails ct;
}
