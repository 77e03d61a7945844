/*
 * Positive-button listener for the access-required alert; it adds no behaviour beyond the button's
 * default handling.
 */
package app.dashboard.ui;

import android.content.DialogInterface;

class OkDialogListener implements DialogInterface.OnClickListener {
    final DashboardAdapter adapter;

    OkDialogListener(DashboardAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Nothing to do; the dialog closes itself.
    }
}
