package com.talvaza.commerce.cart.activity;

/**
 * Both accessors return 50000, and the error hook never rethrows.
 */
class ShortTimeoutRetryPolicy implements c.b.a.v {
	ShortTimeoutRetryPolicy(CartDetails ct) {
		this.ct = ct;
	}

	@Override
	public int a() {
		final int i1 = 50000;
		return i1;
	}

	@Override
	public void a(c.b.a.y error) throws c.b.a.y {

	}

	@Override
	public int b() {
		final int i2 = 50000;
		return i2;
	}

	final CartDetails ct;
}
