/*
 * Click handler that dismisses the activity's bottomSheet. The field is read at click time, so it
 * closes whichever sheet the field holds then.
 */
package com.talvaza.ggms.amodule.application.dashborad.activity;

import android.view.View;

class CloseSheetClickListener implements android.view.View.OnClickListener {
	final MainActivity activity;

	CloseSheetClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.bottomSheet.dismiss();
	}
}
