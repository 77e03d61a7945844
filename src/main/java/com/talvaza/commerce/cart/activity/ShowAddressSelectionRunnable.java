package com.talvaza.commerce.cart.activity;

import android.view.View;

import com.store.app.StringRes;

/**
 * Hides the loading layout and shows the address layout on the listener's activity.
 */
class ShowAddressSelectionRunnable implements Runnable {
	ShowAddressSelectionRunnable(AddressLoadListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.ct.loadingLayout.setVisibility(View.GONE);
		listener.ct.addressLayout.setVisibility(View.VISIBLE);
		listener.ct.u().a(listener.ct.getString(StringRes.slct_addr));
	}

	final AddressLoadListener listener;
}
