package com.talvaza.ggms.amodule.website.plan.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Keeps the plan-list activity for the delete request's error side.
 */
class ManagePlanDeleteErrorListener implements Response.ErrorListener {
	final ManagePlanActivity activity;

	ManagePlanDeleteErrorListener(ManagePlanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
	}
}
