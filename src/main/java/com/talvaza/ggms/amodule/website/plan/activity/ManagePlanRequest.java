/*
 * Volley string request for the manage-plan screen that stores its activity and otherwise behaves
 * as the StringRequest it extends.
 */
package com.talvaza.ggms.amodule.website.plan.activity;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

class ManagePlanRequest extends StringRequest {
	final ManagePlanActivity activity;

	ManagePlanRequest(ManagePlanActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
		this.activity = activity;
	}
}
