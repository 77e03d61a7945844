/*
 * Dialog button handler that logs the user out. It clears the appSession and appDash preference
 * files, starts Login with extra act set to main, and finishes this activity.
 */
package com.talvaza.ggms.amodule.application.dashborad.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import com.talvaza.ggms.window.Login;

class LogoutDialogClickListener implements android.content.DialogInterface.OnClickListener {
	final MainActivity activity;

	LogoutDialogClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		SharedPreferences.Editor editor = activity.getSharedPreferences("appSession", Context.MODE_PRIVATE).edit();
		// Clears every key in appSession, not only the login fields, so the sTheme value stored by
		// SaveThemeClickListener is removed as well.
		editor.clear();
		editor.apply();
		SharedPreferences.Editor editor2 = activity.getSharedPreferences("appDash", Context.MODE_PRIVATE).edit();
		editor2.clear();
		editor2.apply();
		Intent intent = new Intent(activity, Login.class);
		intent.putExtra("act", "main");
		activity.startActivity(intent);
		// Finishing after the start call takes this activity off the back stack.
		activity.finish();
	}
}
