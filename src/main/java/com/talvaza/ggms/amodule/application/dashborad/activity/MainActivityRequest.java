/*
 * Volley StringRequest that only adds an activity reference. The method, URL and both callbacks
 * are passed straight to the superclass unchanged.
 */
package com.talvaza.ggms.amodule.application.dashborad.activity;

class MainActivityRequest extends com.android.volley.toolbox.StringRequest {
	final MainActivity activity;

	MainActivityRequest(MainActivity activity, int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
		this.activity = activity;
	}
}
