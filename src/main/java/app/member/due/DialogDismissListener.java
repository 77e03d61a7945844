/*
 * Close-button handler for the due reminder dialog; it only dismisses the dialog it was given.
 */
package app.member.due;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final DueAdapter adapter;
    final Dialog dialog;

    DialogDismissListener(DueAdapter adapter, Dialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
