/*
 * Handles the Yes button of the delete confirmation dialog. It starts the server delete for the
 * row's payment, using the adapter's member id and invoice number.
 */
package app.member.payment;

import android.content.DialogInterface;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final DeleteClickListener owner;

    ConfirmDeleteListener(DeleteClickListener outer) {
        this.owner = outer;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        DeleteClickListener o = this.owner;
        o.adapter.deletePayment(o.item.getId(), this.owner.adapter.memberId, this.owner.adapter.invoiceNo);
    }
}
