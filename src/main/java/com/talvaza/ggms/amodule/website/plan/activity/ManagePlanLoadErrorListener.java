package com.talvaza.ggms.amodule.website.plan.activity;

import android.view.View;

import c.b.a.t;
import c.b.a.y;

/**
 * On a failed load, the empty-state layout replaces the list and the progress dialog closes.
 */
class ManagePlanLoadErrorListener implements t.a_2 {

	final ManagePlanActivity activity;

	ManagePlanLoadErrorListener(ManagePlanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(y error) {
		activity.progressDialog.dismiss();
		activity.emptyLayout.setVisibility(View.VISIBLE);
		activity.listLayout.setVisibility(View.GONE);
	}

}
