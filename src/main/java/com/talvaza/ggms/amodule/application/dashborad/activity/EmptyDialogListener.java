/*
 * Dialog button handler whose onClick is empty for every button. The stored activity reference is
 * never read.
 */
package com.talvaza.ggms.amodule.application.dashborad.activity;

import android.content.DialogInterface;

class EmptyDialogListener implements android.content.DialogInterface.OnClickListener {
	final MainActivity activity;

	EmptyDialogListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
