/*
 * On click, shows a confirmation dialog over TrainerHome whose yes button runs LogoutClickListener
 * and whose no button runs the empty CancelClickListener; setCancelable(false) means back or an
 * outside tap cannot dismiss it, so one button must be chosen.
 */
package com.talvaza.ggms.umodule.activity;

import android.app.AlertDialog;
import android.view.View;

import com.talvaza.ggms.R;

class LogoutConfirmClickListener implements View.OnClickListener {
    final TrainerHome home;

    LogoutConfirmClickListener(TrainerHome trHome) {
        this.home = trHome;
    }

    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(this.home).setTitle(this.home.getString(R.string.comfirm)).setMessage(this.home.getString(R.string.are_you_sure)).setPositiveButton(this.home.getString(R.string.yes), new LogoutClickListener(this)).setNegativeButton(android.R.string.no, new CancelClickListener(this)).setCancelable(false).show();
    }
}
