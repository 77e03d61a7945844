/*
 * Positive-button handler for SendResponseListener's error dialog; it does nothing itself, and
 * AlertDialog closes the dialog on the click.
 */
package app.enquiry.followup;

import android.content.DialogInterface;

class EmptyDialogClickListener implements DialogInterface.OnClickListener {

    final SendResponseListener activity;

    EmptyDialogClickListener(SendResponseListener activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
