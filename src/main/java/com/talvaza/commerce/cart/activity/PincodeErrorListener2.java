package com.talvaza.commerce.cart.activity;

import android.view.View;

import com.store.app.ColorRes;

/**
 * A failed pincode request shows the same unavailable message as a reply without pincode, and
 * hides checkout.
 */
class PincodeErrorListener2 implements c.b.a.t.a_2 {

	@Override
	public void a(c.b.a.y error) {
		ct.pincodeMessage.setVisibility(View.VISIBLE);
		ct.pincodeMessage.setText("Currently we are not available in this area. We will let you know once we are available.");
		ct.pincodeMessage.setTextColor(ct.getResources().getColor(ColorRes.Red));
		ct.checkoutLayout.setVisibility(View.GONE);
	}

	PincodeErrorListener2(CartDetails ct) {
		this.ct = ct;
	}

	final CartDetails ct;
}
