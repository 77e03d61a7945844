/*
 * Click listener for the upgrade dialog's ok button; like the cancel listener, it only dismisses
 * the dialog it holds.
 */
package app.dashboard.ui;

import android.app.Dialog;
import android.view.View;

class DialogOkListener implements View.OnClickListener {
    final DashboardAdapter adapter;
    final Dialog dialog;

    DialogOkListener(DashboardAdapter adapter, Dialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
