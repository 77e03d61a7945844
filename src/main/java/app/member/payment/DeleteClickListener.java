/*
 * Handles the delete icon on a payment row. Without permission it shows a notice. With a
 * DeleteListener it hands the delete to that listener. Otherwise it asks for confirmation before
 * PaymentHistoryAdapter.deletePayment runs.
 */
package app.member.payment;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class DeleteClickListener implements View.OnClickListener {
    final PaymentHistoryAdapter adapter;
    final PaymentItem item;

    DeleteClickListener(PaymentHistoryAdapter adapterRef, PaymentItem item) {
        this.adapter = adapterRef;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The commas make this a whole-entry match in a comma-separated list. The stored
        // permission string therefore needs a comma before and after each entry, and an empty
        // string fails the check.
        if (this.adapter.permission.contains(",updt_inv_dtl,")) {
            if (this.adapter.listener != null) {
                PaymentHistoryAdapter.DeleteListener listener = this.adapter.listener;
                String id = this.item.getId();
                // No dialog is shown here; the listener decides whether and how to confirm and
                // delete.
                listener.onDelete(id, this.adapter.memberId, this.adapter.invoiceNo);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.context);
                builder.setTitle("Confirm?");
                builder.setMessage("Do you want to Delete payment ?");
                builder.setPositiveButton("Yes", new ConfirmDeleteListener(this));
                builder.setNegativeButton(android.R.string.no, new CancelDeleteListener(this));
                // The dialog is not cancelable, so back or an outside tap cannot dismiss it; only
                // Yes or No closes it.
                builder.setCancelable(false);
                builder.show();
            }
        } else {
            AddMember.showMessage(this.adapter.context, "Permission Required!", "i");
        }
    }
}
