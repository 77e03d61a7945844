/*
 * Volley error callback for plan action requests on the manage screen. It dismisses the progress
 * dialog and shows a generic error message, leaving the current plan list untouched.
 */
package com.talvaza.ggms.amodule.website.plan.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class ManagePlanDeleteErrorListener implements Response.ErrorListener {
	final ManagePlanActivity activity;

	ManagePlanDeleteErrorListener(ManagePlanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.progressDialog.dismiss();
		AddMember.showMessage(activity, "Something Went Wrong", "e");
	}
}
