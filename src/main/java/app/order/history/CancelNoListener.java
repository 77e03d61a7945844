/*
 * Closes the cancel confirmation dialog when No is pressed and leaves the order untouched.
 */
package app.order.history;

import android.content.DialogInterface;

class CancelNoListener implements DialogInterface.OnClickListener {
    final CancelClickListener listener;

    CancelNoListener(CancelClickListener cancelClickListener) {
        listener = cancelClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
