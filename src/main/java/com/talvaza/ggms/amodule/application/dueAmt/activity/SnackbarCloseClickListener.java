/*
 * Action handler for the count Snackbar's CLOSE button. Its body is empty, and the Snackbar
 * dismisses itself after an action click.
 */
package com.talvaza.ggms.amodule.application.dueAmt.activity;

import android.view.View;

class SnackbarCloseClickListener implements View.OnClickListener {
    final DueListLoadListener outer;

    SnackbarCloseClickListener(DueListLoadListener owner) {
        outer = owner;
    }

    @Override
    public void onClick(View v) {

    }
}
