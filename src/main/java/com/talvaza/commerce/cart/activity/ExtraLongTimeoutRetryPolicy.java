package com.talvaza.commerce.cart.activity;

/**
 * 5000000 in both accessors, ten times LongTimeoutRetryPolicy. Errors are never rethrown.
 */
class ExtraLongTimeoutRetryPolicy implements c.b.a.v {
	ExtraLongTimeoutRetryPolicy(CartDetails ct) {
		this.ct = ct;
	}

	@Override
	public int a() {
		final int i1 = 5000000;
		return i1;
	}

	@Override
	public void a(c.b.a.y error) throws c.b.a.y {

	}

	@Override
	public int b() {
		final int i2 = 5000000;
		return i2;
	}

	final CartDetails ct;
}
