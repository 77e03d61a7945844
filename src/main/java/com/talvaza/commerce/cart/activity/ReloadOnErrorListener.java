package com.talvaza.commerce.cart.activity;

import android.view.View;

/**
 * Errors continue like a reply: the content is shown and the wallet balance is loaded.
 */
class ReloadOnErrorListener implements c.b.a.t.a_2 {
	ReloadOnErrorListener(CartDetails ct) {
		this.ct = ct;
	}

	@Override
	public void a(c.b.a.y error) {
		ct.contentLayout.setVisibility(View.VISIBLE);
		ct.loadWalletBalance(ct.customerId);
	}

	final CartDetails ct;
}
