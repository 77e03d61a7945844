/*
 * Delete-icon handler that passes the receipt's status, id, name and payment mode to the adapter's
 * listener; it does nothing without a listener.
 */
package app.receipt.ui;

import android.view.View;

class ReceiptClickListener implements View.OnClickListener {
    final ReceiptAdapter adapter;
    final ReceiptData receipt;

    ReceiptClickListener(ReceiptAdapter adapter, ReceiptData receipt) {
        this.adapter = adapter;
        this.receipt = receipt;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onReceiptAction(receipt.getStatus(), receipt.getId(), receipt.getName(),receipt.getPaymentMode());
        }
    }
}
