/*
 * Handles Cancel in the edit-invoice dialog with no action; the button's own click closes the
 * dialog.
 */
package app.member.printhistory;

import android.content.DialogInterface;

class CancelDialogClick implements DialogInterface.OnClickListener { final EditInvoiceClick owner; CancelDialogClick(EditInvoiceClick owner) { this.owner=owner; }
    @Override public void onClick(DialogInterface dialog,int which) {}
}
