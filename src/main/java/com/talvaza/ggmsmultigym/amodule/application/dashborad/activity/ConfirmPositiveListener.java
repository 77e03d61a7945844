/*
 * Runs the activity's storage permission check only when the dialog's positive button is pressed.
 */
package com.talvaza.ggmsmultigym.amodule.application.dashborad.activity;

import android.content.DialogInterface;

class ConfirmPositiveListener implements DialogInterface.OnClickListener {
    final MainActivity mainActivity;

    ConfirmPositiveListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // -1 is DialogInterface.BUTTON_POSITIVE, so negative and neutral clicks do nothing.
        if (i == -1) {
            mainActivity.checkStoragePermission();
        }
    }

}
