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
