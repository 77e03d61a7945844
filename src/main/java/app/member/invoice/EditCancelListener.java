/*
 * Cancel button of the edit-invoice dialog; it does nothing more because AlertDialog closes itself
 * on any button press.
 */
package app.member.invoice;

import android.content.DialogInterface;

class EditCancelListener implements DialogInterface.OnClickListener {
    final EditInvoiceClickListener parent;

    EditCancelListener(EditInvoiceClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
