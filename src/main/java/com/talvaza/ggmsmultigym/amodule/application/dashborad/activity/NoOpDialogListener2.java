/*
 * Does nothing for any button index. The stored activity is unused, leaving the dialog's default
 * handling as the only effect.
 */
package com.talvaza.ggmsmultigym.amodule.application.dashborad.activity;

import android.content.DialogInterface;

class NoOpDialogListener2 implements DialogInterface.OnClickListener {
    final MainActivity activity;

    NoOpDialogListener2(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
