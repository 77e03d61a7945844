/*
 * Closes the dialog it was built with when the clicked view is tapped; the adapter uses it for the
 * reminder dialog's close image.
 */
package app.member.due2;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final DueAmountAdapter owner;
    final Dialog dialog;

    DialogDismissListener(DueAmountAdapter owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
