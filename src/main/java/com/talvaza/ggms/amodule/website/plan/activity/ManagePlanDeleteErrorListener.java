package com.talvaza.ggms.amodule.website.plan.activity;

import c.b.a.t;
import c.b.a.y;

/**
 * Keeps the plan-list activity for the delete request's error side.
 */
class ManagePlanDeleteErrorListener implements t.a_2 {
	final ManagePlanActivity activity;

	ManagePlanDeleteErrorListener(ManagePlanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(y error) {
	}
}
