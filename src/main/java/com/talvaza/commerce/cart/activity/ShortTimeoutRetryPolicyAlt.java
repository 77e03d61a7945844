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
		final int i1 = 50000;
		return i1;
	}

	@Override
	public void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError {
		throw error;
	}

	@Override
	public int getCurrentRetryCount() {
		final int i2 = 0;
		return i2;
	}

	final CartDetails ct;
}
