/*
 * Positive-button handler for the SMS error alert; it does nothing itself, as the AlertDialog
 * button already closes the dialog.
 */
package app.enquiry;

import android.content.DialogInterface;

class ErrorDialogClickListener implements DialogInterface.OnClickListener {
    final SmsSentCallback owner;

    ErrorDialogClickListener(SmsSentCallback callback) {
        this.owner = callback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
    }
}
