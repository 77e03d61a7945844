package com.talvaza.commerce.cart.activity;

/**
 * Errors are ignored entirely, and no dialog is dismissed here.
 */
class SilentErrorListener implements c.b.a.t.a_2 {
	SilentErrorListener(CartDetails ct) {
		this.ct = ct;
	}

	@Override
	public void a(c.b.a.y error) {

	}

	final CartDetails ct;
}
