package com.talvaza.commerce.cart.activity;

/**
 * Errors are ignored entirely, and no dialog is dismissed here.
 */
class SilentErrorListenerAlt implements c.b.a.t.a_2 {
	SilentErrorListenerAlt(CartDetails ct) {
		this.ct = ct;
	}

	@Override
	public void a(c.b.a.y error) {

	}

	final CartDetails ct;
}
