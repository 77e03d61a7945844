/*
 * Dialog button listener that passes the activity to ExitActivity.exitApplication for any button,
 * because which is never checked.
 */
package com.talvaza.ggmsmultigym.amodule.application.dashborad.activity;

import android.content.DialogInterface;

import com.talvaza.ggms.window.ExitActivity;

class ExitDialogClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ExitDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ExitActivity.exitApplication(activity);
    }
}
