package com.talvaza.ggms.amodule.application.dashborad.activity;

/**
 * Hands method, url and both listeners straight to the parent constructor unchanged.
 */
class MainActivityRequest extends c.b.a.a.u {
	final MainActivity activity;

	MainActivityRequest(MainActivity activity, int method, String url, c.b.a.t.b_2<String> listener, c.b.a.t.a_2 errorListener) {
		super(method, url, listener, errorListener);
		this.activity = activity;
	}
}
