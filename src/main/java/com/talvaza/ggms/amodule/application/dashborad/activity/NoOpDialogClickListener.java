/*
 * Dialog button handler that does nothing on any button. The activity reference it holds is never
 * used.
 */
package com.talvaza.ggms.amodule.application.dashborad.activity;

import android.content.DialogInterface;

class NoOpDialogClickListener implements android.content.DialogInterface.OnClickListener {
	final MainActivity activity;

	NoOpDialogClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
