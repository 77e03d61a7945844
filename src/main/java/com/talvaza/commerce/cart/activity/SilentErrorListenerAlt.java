/*
 * Ignores every Volley error: nothing is logged, shown or reset when the request fails.
 */
package com.talvaza.commerce.cart.activity;

class SilentErrorListenerAlt implements com.android.volley.Response.ErrorListener {
	SilentErrorListenerAlt(CartDetails ct) {
		this.ct = ct;
	}

	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {

	}

	final CartDetails ct;
}
