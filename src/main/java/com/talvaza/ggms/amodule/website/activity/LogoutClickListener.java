/*
 * Asks the user to confirm logout in a dialog when the bound view is tapped. Each button's
 * handling is left to a dialog listener that is given this listener.
 */
package com.talvaza.ggms.amodule.website.activity;

import android.app.AlertDialog;
import android.view.View;

class LogoutClickListener implements View.OnClickListener {
    final WDashboard dashboard;

    LogoutClickListener(WDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View v) {
        // setCancelable(false) stops a back press or an outside tap from closing the dialog, so
        // the user has to press "Yes" or the platform's "No" button.
        new AlertDialog.Builder(this.dashboard).setTitle("Confirm?" ).setMessage("Are you sure you want to logout?" ).setPositiveButton("Yes" , new NoOpDialogClickListenerB(this) ).setNegativeButton(android.R.string.no, new NoOpDialogClickListener(this) ).setCancelable(false).show();
    }
}
