/*
 * On any Volley error, closes the activity's progress dialog and does nothing else.
 */
package com.talvaza.commerce.cart.activity;

class DismissDialogOnErrorListener implements com.android.volley.Response.ErrorListener {
	DismissDialogOnErrorListener(CartDetails ct) {
		this.ct = ct;
	}

	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {
		ct.progressDialog.dismiss();
	}

	final CartDetails ct;
}
