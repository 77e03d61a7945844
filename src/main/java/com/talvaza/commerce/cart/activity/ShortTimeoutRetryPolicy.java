package com.talvaza.commerce.cart.activity;

/**
 * The timeout is 50000 ms, no retry is made, and the error hook rethrows.
 */
class ShortTimeoutRetryPolicy implements com.android.volley.RetryPolicy {
	ShortTimeoutRetryPolicy(CartDetails ct) {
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
