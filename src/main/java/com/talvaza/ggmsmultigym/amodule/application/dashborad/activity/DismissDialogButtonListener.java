/*
 * Dismisses the dialog passed in at construction on any click. The activity reference is stored
 * but the click does not use it.
 */
package com.talvaza.ggmsmultigym.amodule.application.dashborad.activity;

import android.app.Dialog;
import android.view.View;

class DismissDialogButtonListener implements View.OnClickListener {
    final MainActivity activity;
    final Dialog dialog;

    DismissDialogButtonListener(MainActivity mainActivity, Dialog dialog) {
        this.activity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
