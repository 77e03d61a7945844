/*
 * Click handler that calls sessionStatus(true). SessionResponseListener passes false to this
 * method when the server reports an error.
 */
package com.talvaza.ggms.amodule.application.dashborad.activity;

import android.view.View;

class ProgressOnClickListener implements android.view.View.OnClickListener {
	final MainActivity activity;

	ProgressOnClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.sessionStatus(true);
	}
}
