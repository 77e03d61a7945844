/*
 * Handles the No button of the delete confirmation dialog. It does nothing, so the dialog just
 * closes and no request is sent.
 */
package app.member.payment;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener {
    final DeleteClickListener owner;

    CancelDeleteListener(DeleteClickListener outer) {
        this.owner = outer;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
