/*
 * Removes an applied coupon by wiping the CouponDiscount preferences, reloading the coupon fields
 * from them, restoring the coupon entry controls and recomputing the total.
 */
package com.talvaza.commerce.cart.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class ClearCouponClickListener implements View.OnClickListener {
	ClearCouponClickListener(CartDetails ct) {
		this.ct = ct;
	}

	@Override
	public void onClick(View v) {
		SharedPreferences sp = ct.getSharedPreferences("CouponDiscount", Context.MODE_PRIVATE);
		SharedPreferences.Editor Ed = sp.edit();
		Ed.clear();
		Ed.apply();

		// The preferences were just cleared, so each read here returns the "" default.
		ct.couponId = sp.getString("couponId", "");
		ct.couponValue = sp.getString("couponValue", "");
		ct.couponType = sp.getString("couponType", "");
		ct.couponMin = sp.getString("couponMin", "");

		// With couponId empty it becomes "0", and the entry and browse buttons come back.
		if (ct.couponId.equalsIgnoreCase(""))
		{
			ct.couponId = "0";
			ct.couponInputLayout.setVisibility(View.VISIBLE);
			ct.appliedCouponLayout.setVisibility(View.GONE);

			ct.appliedCouponCode.setText("");
			ct.couponDiscountText.setText("");
			ct.applyCouponButton.setVisibility(View.VISIBLE);
			ct.viewCouponsButton.setVisibility(View.VISIBLE);
		}

		ct.calculateTotal();
	}

	final CartDetails ct;
}
