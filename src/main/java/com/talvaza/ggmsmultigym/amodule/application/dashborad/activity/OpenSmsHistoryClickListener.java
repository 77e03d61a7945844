/*
 * Opens the SMS history screen after closing the credit sheet, but only if the user has the
 * sms_history permission. Otherwise it shows the permission-required toast.
 */
package com.talvaza.ggmsmultigym.amodule.application.dashborad.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.resources.StringIds;

import com.talvaza.ggmsmultigym.amodule.application.sms.activity.SmsHistory;

class OpenSmsHistoryClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    OpenSmsHistoryClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        // The permission is matched as ",sms_history," with commas on both sides. For an entry at
        // either end to match, userPermission must begin and end with a comma.
        if (mainActivity.userPermission.contains(",sms_history,")) {
            mainActivity.mBottomCreditSheetDialog.dismiss();
            Intent intent = new Intent(mainActivity.getBaseContext(), SmsHistory.class);
            mainActivity.startActivity(intent);
        } else {
            Toast.makeText(mainActivity, mainActivity.getString(StringIds.perm_req), Toast.LENGTH_SHORT).show();
        }
    }

}
