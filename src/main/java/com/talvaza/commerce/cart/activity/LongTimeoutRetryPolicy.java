package com.talvaza.commerce.cart.activity;

/**
 * Same shape with 500000 in both accessors. Errors are never rethrown.
 */
class LongTimeoutRetryPolicy implements c.b.a.v {
	LongTimeoutRetryPolicy(CartDetails ct) {
		this.ct = ct;
	}

	@Override
	public int a() {
		final int i1 = 500000;
		return i1;
	}

	@Override
	public void a(c.b.a.y error) throws c.b.a.y {

	}

	@Override
	public int b() {
		final int i2 = 500000;
		return i2;
	}

	final CartDetails ct;
}
