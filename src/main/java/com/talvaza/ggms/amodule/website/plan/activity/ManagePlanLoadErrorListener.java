/*
 * When loading the plan list fails, this dismisses the progress dialog and swaps the list layout
 * for the empty-state layout, so the user sees the empty state instead of the list.
 */
package com.talvaza.ggms.amodule.website.plan.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ManagePlanLoadErrorListener implements Response.ErrorListener {

	final ManagePlanActivity activity;

	ManagePlanLoadErrorListener(ManagePlanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.progressDialog.dismiss();
		activity.emptyLayout.setVisibility(View.VISIBLE);
		activity.listLayout.setVisibility(View.GONE);
	}

}
