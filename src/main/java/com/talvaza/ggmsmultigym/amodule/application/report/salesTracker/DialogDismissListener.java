/*
 * Closes the filter dialog when its cancel button is tapped. The activity's stored dates and the
 * loaded report are left unchanged.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.salesTracker;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final SalesTrackerAct act;
    final Dialog dialog;

    DialogDismissListener(SalesTrackerAct instance, Dialog dlg) {
        act = instance;
        dialog = dlg;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
