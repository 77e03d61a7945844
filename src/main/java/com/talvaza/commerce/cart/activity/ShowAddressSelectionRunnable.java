/*
 * Runnable that hides the loading layout, shows the address layout and titles the action bar with
 * slct_addr, all through the cartDetails of its CartPayClickListener.
 */
package com.talvaza.commerce.cart.activity;

import android.view.View;

import com.talvaza.ggms.R;

class ShowAddressSelectionRunnable implements Runnable {
	ShowAddressSelectionRunnable(CartPayClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.cartDetails.loadingLayout.setVisibility(View.GONE);
		listener.cartDetails.addressLayout.setVisibility(View.VISIBLE);
		listener.cartDetails.getSupportActionBar().setTitle(listener.cartDetails.getString(R.string.slct_addr));
	}

	final CartPayClickListener listener;
}
