package com.talvaza.commerce.cart.activity;

/**
 * Both accessors return 50000, and the error hook never rethrows.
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

	}

	@Override
	public int getCurrentRetryCount() {
		final int i2 = 50000;
		return i2;
	}

	final CartDetails ct;
}
