package com.talvaza.ggms.amodule.website.product.activity;

import c.b.a.v;
import c.b.a.y;

/**
 * Set on the update request. Both getters return 500000, and a(y) does nothing.
 */
class ProductRetryPolicy implements v {
	final AddProductActivity activity;

	ProductRetryPolicy(AddProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public int a() {
		return 500000;
	}

	@Override
	public void a(y error) throws y {
	}

	@Override
	public int b() {
		return 500000;
	}

}
