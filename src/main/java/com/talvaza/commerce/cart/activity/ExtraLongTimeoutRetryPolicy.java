package com.talvaza.commerce.cart.activity;

/**
 * 5000000 in both accessors, ten times LongTimeoutRetryPolicy. Errors are rethrown without retrying.
 */
class ExtraLongTimeoutRetryPolicy implements com.android.volley.RetryPolicy {
	ExtraLongTimeoutRetryPolicy(CartDetails ct) {
		this.ct = ct;
	}

	@Override
	public int getCurrentTimeout() {
		return 5000000;
	}

	@Override
	public void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError {
		throw error;
	}

	@Override
	public int getCurrentRetryCount() {
		return 5000000;
	}

	final CartDetails ct;
}
