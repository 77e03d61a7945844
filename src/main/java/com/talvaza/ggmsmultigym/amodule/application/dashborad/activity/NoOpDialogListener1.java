/*
 * Ignores every dialog click and never touches its activity reference, so only the dialog's own
 * behaviour happens.
 */
package com.talvaza.ggmsmultigym.amodule.application.dashborad.activity;

import android.content.DialogInterface;

class NoOpDialogListener1 implements DialogInterface.OnClickListener {
    final MainActivity activity;

    NoOpDialogListener1(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
