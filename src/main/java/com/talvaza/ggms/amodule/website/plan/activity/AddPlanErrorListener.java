/*
 * Volley error callback for the add-plan request. On any network or server failure it dismisses
 * the activity's progress dialog and shows a generic error message through AddMember.showMessage.
 */
package com.talvaza.ggms.amodule.website.plan.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class AddPlanErrorListener implements Response.ErrorListener {
	final AddPlanActivity activity;

	AddPlanErrorListener(AddPlanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.progressDialog.dismiss();
		AddMember.showMessage(activity, "Something Went Wrong", "e");
	}

}
