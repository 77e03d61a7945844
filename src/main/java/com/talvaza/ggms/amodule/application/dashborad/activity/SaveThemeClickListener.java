/*
 * Click handler that saves the activity's selectedTheme under sTheme in appSession, restarts the
 * activity through ActivityHelper, then dismisses the dialog.
 */
package com.talvaza.ggms.amodule.application.dashborad.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.talvaza.ggms.helper.ActivityHelper;

class SaveThemeClickListener implements android.view.View.OnClickListener {
	final MainActivity activity;
	final Dialog dialog;

	SaveThemeClickListener(MainActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		SharedPreferences.Editor editor = activity.getSharedPreferences("appSession", Context.MODE_PRIVATE).edit();
		// String.valueOf stores the theme in its text form, so code reading sTheme gets a string
		// back.
		editor.putString("sTheme", String.valueOf(activity.selectedTheme));
		editor.apply();
		editor.commit();
		ActivityHelper.restartActivity(activity);
		dialog.dismiss();
	}
}
