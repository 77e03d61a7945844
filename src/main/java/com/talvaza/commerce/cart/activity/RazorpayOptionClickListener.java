/*
 * Marks the razorpay radio button checked, clears the cod, wallet and upi buttons explicitly, and
 * records "razorpay" as the chosen paymentMethod.
 */
package com.talvaza.commerce.cart.activity;

import android.view.View;

class RazorpayOptionClickListener implements View.OnClickListener {
	RazorpayOptionClickListener(CartDetails ct) {
		this.ct = ct;
	}

	@Override
	public void onClick(View v) {

		ct.codRadio.setChecked(false);
		ct.razorpayRadio.setChecked(true);
		ct.walletRadio.setChecked(false);
		ct.upiRadio.setChecked(false);

		ct.paymentMethod = "razorpay";
	}

	final CartDetails ct;
}
