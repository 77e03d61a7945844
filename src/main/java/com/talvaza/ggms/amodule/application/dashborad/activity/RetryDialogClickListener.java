/*
 * Dialog button handler that calls hasStoragePermission for the positive button only. Every other
 * button is ignored.
 */
package com.talvaza.ggms.amodule.application.dashborad.activity;

import android.content.DialogInterface;

class RetryDialogClickListener implements android.content.DialogInterface.OnClickListener {
	final MainActivity activity;

	RetryDialogClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// -1 is the positive button
		if (which == -1) {
			activity.hasStoragePermission();
		}
	}
}
