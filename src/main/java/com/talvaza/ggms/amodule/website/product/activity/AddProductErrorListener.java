/*
 * When an add-product request fails, only the progress dialog is dismissed; no message is shown
 * and the form keeps its contents.
 */
package com.talvaza.ggms.amodule.website.product.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AddProductErrorListener implements Response.ErrorListener {
	final AddProductActivity activity;

	AddProductErrorListener(AddProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.progressDialog.dismiss();
	}
}
