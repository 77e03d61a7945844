/*
 * Closes the filter dialog on Cancel and leaves date, dateTo and the loaded history untouched, so
 * the current filter stays in effect.
 */
package com.talvaza.ggms.amodule.application.userLog.activity;

import android.app.Dialog;
import android.view.View;

class DialogCancelListener implements View.OnClickListener {
    final ULogHistory history;
    final Dialog dialog;

    DialogCancelListener( ULogHistory h,  Dialog d){
        history = h;
        dialog = d;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
