/*
 * Dialog button handler that sends the user to this app's Play Store listing; the URL ends in
 * details?id= followed by the running package name, so it follows the build's package.
 */
package com.talvaza.ggms.amodule.application.dashborad.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class UpdateNowClickListener implements DialogInterface.OnClickListener {
	final MainActivity activity;

	UpdateNowClickListener(MainActivity activity) {
		this.activity = activity;
	}

	/**
	 * Opens the app's store page, where the new version is installed.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent goMarket = new Intent(Intent.ACTION_VIEW);
		goMarket.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
		activity.startActivity(goMarket);
	}
}
