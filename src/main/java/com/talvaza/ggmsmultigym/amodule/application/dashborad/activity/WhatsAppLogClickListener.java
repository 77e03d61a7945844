/*
 * Closes the credit sheet and opens the WhatsApp log screen for users with the sms_history
 * permission. Other users get the permission-required toast.
 */
package com.talvaza.ggmsmultigym.amodule.application.dashborad.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.resources.StringIds;

import com.talvaza.ggmsmultigym.amodule.application.whatsapp.WhatsAppLog;

class WhatsAppLogClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    WhatsAppLogClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {

        // This uses the same ",sms_history," check as the SMS history screen, so the same
        // commas-on-both-sides rule applies.
        if (mainActivity.userPermission.contains(",sms_history,")) {
            mainActivity.mBottomCreditSheetDialog.dismiss();
            Intent intent = new Intent(mainActivity.getBaseContext(), WhatsAppLog.class);
            mainActivity.startActivity(intent);


        } else {
            Toast.makeText(mainActivity, mainActivity.getString(StringIds.perm_req), Toast.LENGTH_SHORT).show();
        }
    }

}
