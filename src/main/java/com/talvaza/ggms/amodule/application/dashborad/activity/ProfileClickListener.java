/*
 * Click handler that starts ProfileActivity from the activity. Unlike the add-member and slider
 * handlers, it does no expiry check.
 */
package com.talvaza.ggms.amodule.application.dashborad.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.amodule.application.profile.ProfileActivity;

class ProfileClickListener implements android.view.View.OnClickListener {
	final MainActivity activity;

	ProfileClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity, ProfileActivity.class);
		activity.startActivity(intent);
	}
}
