/*
 * CLOSE action handler for the all-classes snackbar. Its click body is empty, and the snackbar
 * hides itself when tapped.
 */
package com.talvaza.ggms.umodule.gympack.activity;

import android.view.View;

class SnackbarCloseListener implements View.OnClickListener {
    final ClassesResponseListener owner;

    SnackbarCloseListener(final ClassesResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
    }
}
