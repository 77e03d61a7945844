package com.talvaza.ggms.amodule.website.product.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On failure the category spinner stays disabled and a message tells the user why.
 */
class AddProductCategoryErrorListener implements Response.ErrorListener {

	final AddProductActivity activity;

	AddProductCategoryErrorListener(AddProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Toast.makeText(activity, "Could not load categories. Please check your connection.", Toast.LENGTH_LONG).show();
	}

}
