/*
 * Tapping this shows a Yes/No confirmation dialog over the dashboard, and each button's response
 * goes to a separate listener object that is given this listener.
 */
package com.talvaza.ggmsmultigym.amodule.website.activity;

import android.app.AlertDialog;
import android.view.View;

class LogoutClickListener implements View.OnClickListener {
    final WDashboard dashboard;

    LogoutClickListener(WDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View v) {
        // With setCancelable(false), a back press or a tap outside cannot dismiss the dialog, so
        // it closes only through one of its two buttons.
        new AlertDialog.Builder(dashboard)
                .setTitle("Confirm?")
                .setMessage("Are you sure you want to logout?")
                .setPositiveButton("Yes", new NoOpDialogListenerTwo(this)).setNegativeButton(android.R.string.no, new NoOpDialogListenerOne(this)).setCancelable(false).show();

    }
}
