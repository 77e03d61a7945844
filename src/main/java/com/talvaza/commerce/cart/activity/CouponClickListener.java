/*
 * Launches CouponActivity for a result with request code 707, passing finalAmt as the text of
 * cartTotal minus cartDiscount rounded to two decimals; CartDetails receives the outcome in its
 * activity result callback.
 */
package com.talvaza.commerce.cart.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.commerce.coupon.CouponActivity;

class CouponClickListener implements View.OnClickListener {
	CouponClickListener(CartDetails ct) {
		this.ct = ct;
	}

	@Override
	public void onClick(View v) {
		double TotCash = ct.cartTotal - ct.cartDiscount;

		Intent nextScreen = new Intent(ct, CouponActivity.class);
		nextScreen.putExtra("finalAmt", String.valueOf(CartDetails.roundToDecimals(TotCash, 2)));
		ct.startActivityForResult(nextScreen, 707);
	}

	final CartDetails ct;
}
