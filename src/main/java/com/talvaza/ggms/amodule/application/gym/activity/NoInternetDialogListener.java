/*
 * OKAY handler for the no-internet dialog. onClick is empty, so pressing the button only closes
 * the dialog and does not retry the load.
 */
package com.talvaza.ggms.amodule.application.gym.activity;

import android.content.DialogInterface;

class NoInternetDialogListener implements DialogInterface.OnClickListener {
    final ManageGym gym;

    NoInternetDialogListener(final ManageGym gym) {
        this.gym = gym;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
