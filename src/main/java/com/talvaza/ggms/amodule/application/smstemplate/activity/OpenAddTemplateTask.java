/*
 * Runnable posted from the add menu item of ManageSMSTemplate: after the delay it closes the wait
 * dialog and opens AddSMSTemp without an extra, so the screen opens in add mode.
 */
package com.talvaza.ggms.amodule.application.smstemplate.activity;

import android.content.Intent;

class OpenAddTemplateTask implements Runnable {
    final ManageSMSTemplate activity;

    OpenAddTemplateTask(ManageSMSTemplate activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.progressDialog.dismiss();
        Intent intent = new Intent(activity.getBaseContext(), AddSMSTemp.class);
        activity.startActivity(intent);
    }
}
