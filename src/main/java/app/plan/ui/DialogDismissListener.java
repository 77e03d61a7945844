/*
 * Close-button handler for the gym picker dialog: dismisses it without reading or sending the
 * selection.
 */
package app.plan.ui;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final PlanAdapter adapter;
    final Dialog dialog;

    DialogDismissListener(PlanAdapter adapter, Dialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
