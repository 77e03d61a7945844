/*
 * Picks upi as the payment option: upiRadio is checked, the cod, razorpay and wallet radios are
 * cleared, and paymentMethod becomes "upi".
 */
package com.talvaza.commerce.cart.activity;

import android.view.View;

class UpiOptionClickListener implements View.OnClickListener {
	UpiOptionClickListener(CartDetails ct) {
		this.ct = ct;
	}

	@Override
	public void onClick(View v) {
		ct.codRadio.setChecked(false);
		ct.razorpayRadio.setChecked(false);
		ct.walletRadio.setChecked(false);
		ct.upiRadio.setChecked(true);

		ct.paymentMethod = "upi";
	}

	final CartDetails ct;
}
