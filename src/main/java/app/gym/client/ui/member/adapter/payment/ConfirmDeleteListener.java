/*
 * Handles the "Yes" button of the payment delete confirmation by starting the server delete.
 */
package app.gym.client.ui.member.adapter.payment;

import android.content.DialogInterface;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final DeleteClickListener deleteClickListener;

    ConfirmDeleteListener(DeleteClickListener deleteClickListener){
        this.deleteClickListener=deleteClickListener;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Payment id and invoice number come from the clicked payment; the member id comes from
        // the adapter.
        this.deleteClickListener.adapter.deletePayment(this.deleteClickListener.payment.getId(), this.deleteClickListener.adapter.memberId, this.deleteClickListener.payment.getInvoiceNo());
    }
}
