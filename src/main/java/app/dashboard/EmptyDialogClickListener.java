/*
 * Dialog button handler that keeps a DashboardAdapter reference and does nothing when it is
 * clicked.
 */
package app.dashboard;

import android.content.DialogInterface;

class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    final DashboardAdapter adapter;

    EmptyDialogClickListener(DashboardAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
