/*
 * Retry handler that calls clearData and then loadData on the activity, in that order.
 */
package com.talvaza.commerce.cart.activity;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
	RefreshClickListener(CartDetails ct) {
		this.ct = ct;
	}

	@Override
	public void onClick(View v) {
		ct.clearData();
		ct.loadData();
	}

	final CartDetails ct;
}
