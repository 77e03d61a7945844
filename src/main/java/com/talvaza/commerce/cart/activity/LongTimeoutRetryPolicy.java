package com.talvaza.commerce.cart.activity;

/**
 * Same shape with 500000 in both accessors. Errors are rethrown without retrying.
 */
class LongTimeoutRetryPolicy implements com.android.volley.RetryPolicy {
	LongTimeoutRetryPolicy(CartDetails ct) {
		this.ct = ct;
	}

	@Override
	public int getCurrentTimeout() {
		return 500000;
	}

	@Override
	public void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError {
		throw error;
	}

	@Override
	public int getCurrentRetryCount() {
		return 500000;
	}

	final CartDetails ct;
}
