package com.talvaza.commerce.cart.activity;

/**
 * Closes the cart's progress dialog on error. The error itself is neither shown nor logged.
 */
class DismissDialogOnErrorListener implements c.b.a.t.a_2 {
	DismissDialogOnErrorListener(CartDetails ct) {
		this.ct = ct;
	}

	@Override
	public void a(c.b.a.y error) {
		ct.progressDialog.dismiss();
	}

	final CartDetails ct;
}
