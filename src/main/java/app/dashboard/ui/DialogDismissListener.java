/*
 * Click listener for the upgrade dialog's cancel button; it dismisses the dialog it was
 * constructed with.
 */
package app.dashboard.ui;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final DashboardAdapter adapter;
    final Dialog dialog;

    DialogDismissListener(DashboardAdapter adapter, Dialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
