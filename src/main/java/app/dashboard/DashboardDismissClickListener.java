/*
 * Dismisses the dialog handed to the constructor each time the view it is registered on is
 * clicked, so attaching it to a button inside that dialog closes the dialog.
 */
package app.dashboard;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the given dialog and does nothing else.
 */
class DashboardDismissClickListener implements View.OnClickListener {
    final DashboardAdapter adapter;
    final Dialog dialog;

    DashboardDismissClickListener(DashboardAdapter adapter, Dialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
