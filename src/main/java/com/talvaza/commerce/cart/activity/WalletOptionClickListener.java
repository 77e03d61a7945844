/*
 * Chooses wallet payment by checking walletRadio, unchecking the other three radios and setting
 * paymentMethod to "wallet".
 */
package com.talvaza.commerce.cart.activity;

import android.view.View;

class WalletOptionClickListener implements View.OnClickListener {
	WalletOptionClickListener(CartDetails ct) {
		this.ct = ct;	}

	@Override
	public void onClick(View v) {

		ct.codRadio.setChecked(false);
		ct.razorpayRadio.setChecked(false);
		ct.walletRadio.setChecked(true);
		ct.upiRadio.setChecked(false);

		ct.paymentMethod = "wallet";
	}

	final CartDetails ct;
}
