package com.talvaza.ggms.amodule.website.product.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Set on the update request. Both getters return 500000, and retry rethrows the error.
 */
class ProductRetryPolicy implements RetryPolicy {
	final AddProductActivity activity;

	ProductRetryPolicy(AddProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCurrentTimeout() {
		return 500000;
	}

	@Override
	public void retry(VolleyError error) throws VolleyError {
		throw error;
	}

	@Override
	public int getCurrentRetryCount() {
		return 500000;
	}

}
