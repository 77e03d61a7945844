package com.talvaza.ggms.amodule.website.plan.activity;

import c.b.a.t;
import c.b.a.y;

/**
 * Keeps the add-plan activity for the request's error side.
 */
class AddPlanErrorListener implements t.a_2 {
	final AddPlanActivity activity;

	AddPlanErrorListener(AddPlanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(y error) {
	}

}
