/*
 * Dialog button handler that ignores every click. Any response is left to the dialog itself, and
 * the activity reference goes unused.
 */
package com.talvaza.ggms.amodule.application.dashborad.activity;

import android.content.DialogInterface;

class EmptyDialogClickListener implements android.content.DialogInterface.OnClickListener {
	final MainActivity activity;

	EmptyDialogClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
