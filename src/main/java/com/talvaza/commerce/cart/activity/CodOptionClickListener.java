/*
 * Selects the cod payment option by checking its radio button, unchecking the other three by hand
 * and storing "cod" in paymentMethod.
 */
package com.talvaza.commerce.cart.activity;

import android.view.View;

class CodOptionClickListener implements View.OnClickListener {
	CodOptionClickListener(CartDetails ct) {
		this.ct = ct;	}

	@Override
	public void onClick(View v) {

		ct.codRadio.setChecked(true);
		ct.razorpayRadio.setChecked(false);
		ct.walletRadio.setChecked(false);
		ct.upiRadio.setChecked(false);

		ct.paymentMethod = "cod";
	}

	final CartDetails ct;
}
