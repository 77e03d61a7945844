/*
 * A plain Volley string request that also keeps a reference to the add-plan activity and adds no
 * behaviour beyond storing it.
 */
package com.talvaza.ggms.amodule.website.plan.activity;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

class AddPlanRequest extends StringRequest {
	final AddPlanActivity activity;

	AddPlanRequest(AddPlanActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
		this.activity = activity;
	}
}
