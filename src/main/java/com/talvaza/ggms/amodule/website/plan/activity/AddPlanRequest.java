package com.talvaza.ggms.amodule.website.plan.activity;

import c.b.a.a.u;
import c.b.a.t;

/**
 * Request tied to the add-plan screen. Method, URL and listeners go to the parent unchanged.
 */
class AddPlanRequest extends u {
	final AddPlanActivity activity;

	AddPlanRequest(AddPlanActivity activity, int method, String url, t.b_2<String> listener, t.a_2 errorListener) {
		super(method, url, listener, errorListener);
		this.activity = activity;
	}
}
