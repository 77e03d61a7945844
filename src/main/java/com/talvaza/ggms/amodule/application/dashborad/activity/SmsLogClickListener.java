/*
 * Click handler that opens WhatsAppLog only when userPermission contains the sms_history entry,
 * closing the bottom sheet first. Otherwise it shows the perm_req toast and leaves the sheet open.
 */
package com.talvaza.ggms.amodule.application.dashborad.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.whatsapp.WhatsAppLog;

class SmsLogClickListener implements android.view.View.OnClickListener {
	final MainActivity activity;

	SmsLogClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// The surrounding commas match only a whole comma-separated entry, so ",sms,sms_history,"
		// matches but ",sms_history_x," does not. The first and last entries need commas too.
		if (activity.userPermission.contains(",sms_history,")) {
			activity.bottomSheet.dismiss();
			Intent intent = new Intent(activity.getBaseContext(), WhatsAppLog.class);
			activity.startActivity(intent);
		} else {
			Toast.makeText(activity, activity.getString(R.string.perm_req), Toast.LENGTH_SHORT).show();
		}
	}
}
