package com.talvaza.ggms.amodule.website.plan.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Keeps the add-plan activity for the request's error side.
 */
class AddPlanErrorListener implements Response.ErrorListener {
	final AddPlanActivity activity;

	AddPlanErrorListener(AddPlanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
	}

}
