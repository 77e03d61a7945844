package com.talvaza.ggms.amodule.website.product.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Its handler is empty, so on failure the category spinner stays disabled.
 */
class AddProductCategoryErrorListener implements Response.ErrorListener {

	final AddProductActivity activity;

	AddProductCategoryErrorListener(AddProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
	}

}
