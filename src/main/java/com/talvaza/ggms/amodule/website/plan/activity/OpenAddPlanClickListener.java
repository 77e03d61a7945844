/*
 * Click handler on the manage-plan screen that opens AddPlanActivity with a slide-in-from-right
 * animation. The manage screen is not finished, so it stays beneath on the back stack.
 */
package com.talvaza.ggms.amodule.website.plan.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.R;

class OpenAddPlanClickListener implements View.OnClickListener {
	final ManagePlanActivity activity;

	OpenAddPlanClickListener(ManagePlanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		Intent mainIntent = new Intent(activity,
				AddPlanActivity.class);
		activity.startActivity(mainIntent);
		activity.overridePendingTransition(R.anim.slide_in_right,
				R.anim.slide_out_left);
	}
}
