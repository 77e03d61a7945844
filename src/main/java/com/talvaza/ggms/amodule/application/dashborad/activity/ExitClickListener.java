/*
 * Dialog button handler whose click passes the owning activity to ExitActivity.exitApplication,
 * which handles ending the app.
 */
package com.talvaza.ggms.amodule.application.dashborad.activity;

import android.content.DialogInterface;

import com.talvaza.ggms.window.ExitActivity;

class ExitClickListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    ExitClickListener(MainActivity outer) {
        this.activity = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ExitActivity.exitApplication(activity);
    }
}
