/*
 * Sends the cancellation when Yes is pressed, for the order held by the CancelClickListener that
 * built the dialog.
 */
package app.order.history;

import android.content.DialogInterface;

class CancelYesListener implements DialogInterface.OnClickListener {
    final CancelClickListener listener;

    CancelYesListener(CancelClickListener cancelClickListener) {
        listener = cancelClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The amount is always sent as 0.0 and the status as cancel.
        listener.adapter.cancelOrder(listener.order.getOrderId(), "0.0", "cancel");
    }
}
