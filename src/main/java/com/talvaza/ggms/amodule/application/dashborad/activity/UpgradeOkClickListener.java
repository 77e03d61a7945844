package com.talvaza.ggms.amodule.application.dashborad.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class UpgradeOkClickListener implements View.OnClickListener {
	final MainActivity activity;
	final Dialog dialog;

	UpgradeOkClickListener(MainActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	/**
	 * Opens the subscription purchase page for this user in the browser. The dialog stays open.
	 */
	@Override
	public void onClick(View view) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("http://www.shop.example/buy.php?rfrno=" + activity.userId));
		activity.startActivity(intent);
	}
}
