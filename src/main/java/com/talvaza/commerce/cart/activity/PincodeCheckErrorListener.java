/*
 * When the pincode check request fails, shows the not-available message in red and hides the
 * checkout layout, treating a network or server error the same as an unserved pincode.
 */
package com.talvaza.commerce.cart.activity;

import android.view.View;

import app.resources.ColorResources;

class PincodeCheckErrorListener implements com.android.volley.Response.ErrorListener {

	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {
		ct.pincodeMessage.setVisibility(View.VISIBLE);
		ct.pincodeMessage.setText("Currently we are not available in this area. We will let you know once we are available.");
		ct.pincodeMessage.setTextColor(ct.getResources().getColor(ColorResources.Red));
		ct.checkoutLayout.setVisibility(View.GONE);
	}

	PincodeCheckErrorListener(CartDetails ct) {
		this.ct = ct;
	}

	final CartDetails ct;
}
