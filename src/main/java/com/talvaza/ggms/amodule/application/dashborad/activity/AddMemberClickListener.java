/*
 * Click handler that opens the AddMember screen. When the activity's expired flag is set, it shows
 * the upgrade dialog instead and starts nothing.
 */
package com.talvaza.ggms.amodule.application.dashborad.activity;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class AddMemberClickListener implements android.view.View.OnClickListener {
	final MainActivity activity;

	AddMemberClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (activity.expired) {
			activity.showUpgradeDialog();
		} else {
			// The intent is built from the base context but launched through the activity itself.
			Intent intent = new Intent(activity.getBaseContext(), AddMember.class);
			activity.startActivity(intent);
		}
	}
}
