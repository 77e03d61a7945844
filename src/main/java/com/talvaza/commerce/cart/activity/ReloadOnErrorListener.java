/*
 * On a Volley error, shows the content layout and still loads the wallet balance for customerId,
 * as ChargeLoadResponseListener does on success.
 */
package com.talvaza.commerce.cart.activity;

import android.view.View;

class ReloadOnErrorListener implements com.android.volley.Response.ErrorListener {
	ReloadOnErrorListener(CartDetails ct) {
		this.ct = ct;
	}

	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {
		ct.contentLayout.setVisibility(View.VISIBLE);
		ct.loadWalletBalance(ct.customerId);
	}

	final CartDetails ct;
}
