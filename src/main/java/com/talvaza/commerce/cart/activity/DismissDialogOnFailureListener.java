/*
 * Volley error handler that dismisses the CartDetails progress dialog; the error itself is neither
 * logged nor shown.
 */
package com.talvaza.commerce.cart.activity;

class DismissDialogOnFailureListener implements com.android.volley.Response.ErrorListener {
	DismissDialogOnFailureListener(CartDetails ct) {
		this.ct = ct;
	}

	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {
		ct.progressDialog.dismiss();
	}

	final CartDetails ct;
}
