/*
 * Closes the gym selection dialog it was built with when clicked; the adapter uses it for that
 * dialog's close icon.
 */
package app.cylero.list;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final EnqTypeAdapter adapter;
    final Dialog dialog;

    DismissDialogListener(EnqTypeAdapter adapter, Dialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
