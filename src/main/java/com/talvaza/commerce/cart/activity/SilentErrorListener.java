/*
 * Volley error handler whose body is empty, so a failed request leaves the screen unchanged.
 */
package com.talvaza.commerce.cart.activity;

class SilentErrorListener implements com.android.volley.Response.ErrorListener {
	SilentErrorListener(CartDetails ct) {
		this.ct = ct;
	}

	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {

	}

	final CartDetails ct;
}
