/*
 * Click handler for a payment row's delete button. It checks the user's permission first. It then
 * either hands the deletion to the adapter's OnPaymentDeleteListener or asks for confirmation
 * before the adapter deletes it itself.
 */
package app.gym.client.ui.member.adapter.payment;

import android.app.AlertDialog;
import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class DeleteClickListener implements View.OnClickListener {
    final PaymentAdapter adapter;
    final Payment payment;

    DeleteClickListener(PaymentAdapter adapter, Payment payment){
        this.adapter=adapter;
        this.payment=payment;
    }

    @Override
    public void onClick(View view) {
        // Matches a comma-delimited entry, so the stored permission string must have commas around
        // each name, for example ",view,updt_inv_dtl,".
        if (this.adapter.userPermission.contains(",updt_inv_dtl,")) {
            // An owner that supplied a delete listener handles the deletion itself, and no dialog
            // is shown.
            if (this.adapter.deleteListener != null) {
                adapter.deleteListener.onDelete(payment.getId(), this.adapter.memberId, this.payment.getInvoiceNo());
            } else {
                // Not cancelable, so only Yes or No closes it.
                new AlertDialog.Builder(this.adapter.context).setTitle("Confirm?").setMessage("Do you want to Delete payment ?")
                        .setPositiveButton("Yes", new ConfirmDeleteListener(this)).setNegativeButton(android.R.string.no, new CancelDeleteListener(this))
                        .setCancelable(false).show();
            }
            return;
        }
        // Reached only when the permission is absent.
        AddMember.showMessage(this.adapter.context, "Permission Required!", "i");
    }

}
