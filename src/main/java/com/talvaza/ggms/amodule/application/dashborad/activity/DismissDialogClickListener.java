/*
 * Click handler that dismisses the dialog given at construction. The activity reference it keeps
 * is not used when the click runs.
 */
package com.talvaza.ggms.amodule.application.dashborad.activity;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements android.view.View.OnClickListener {
	final MainActivity activity;
	final Dialog dialog;

	DismissDialogClickListener(MainActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
