/*
 * Click handler that dismisses the dialog passed in at construction. The stored activity reference
 * plays no part in the click.
 */
package com.talvaza.ggms.amodule.application.dashborad.activity;

import android.app.Dialog;
import android.view.View;

class CloseDialogClickListener implements View.OnClickListener {
	final MainActivity activity;
	final Dialog dialog;

	CloseDialogClickListener(MainActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
