/*
 * Click handler that dismisses the dialog passed to its constructor, whichever view it is attached
 * to.
 */
package app.enquiry;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final EnquiryAdapter activity;
    final Dialog dialog;

    DialogDismissListener(EnquiryAdapter enquiryAdapter, Dialog dialog) {
        this.activity = enquiryAdapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
    }
}
