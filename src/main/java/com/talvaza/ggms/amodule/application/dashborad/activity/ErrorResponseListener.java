/*
 * Volley error callback that discards the error and calls applyPermissions with an empty string,
 * the same call SessionResponseListener makes after a successful reply.
 */
package com.talvaza.ggms.amodule.application.dashborad.activity;

class ErrorResponseListener implements com.android.volley.Response.ErrorListener {
	final MainActivity activity;

	ErrorResponseListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {
		activity.applyPermissions("");
	}
}
