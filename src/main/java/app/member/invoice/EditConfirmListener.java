/*
 * Okay button of the edit-invoice dialog: it starts AddPayment in "edit" mode, passing the
 * adapter's payer name, id and plan type plus the row's bill date and invoice id.
 */
package app.member.invoice;

import android.content.DialogInterface;
import android.content.Intent;

import com.talvaza.ggms.amodule.application.member.activity.AddPayment;

class EditConfirmListener implements DialogInterface.OnClickListener {
    final EditInvoiceClickListener parent;

    final String invoiceNo;

    EditConfirmListener(EditInvoiceClickListener parent, String invoiceNo) {
        this.parent = parent;
        this.invoiceNo = invoiceNo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent addpay = new Intent(parent.adapter.context, AddPayment.class);
        addpay.putExtra("action", "edit");
        addpay.putExtra("addPayName", parent.adapter.payName);
        addpay.putExtra("addPayId", parent.adapter.payId);
        // invoiceNo was already cut at the first space by EditInvoiceClickListener, so it matches
        // the number shown in the dialog title.
        addpay.putExtra("addPayInv", invoiceNo);
        addpay.putExtra("addPayDate", parent.invoice.getBillDate());
        addpay.putExtra("addPayInvID", parent.invoice.getInvoiceId());
        addpay.putExtra("addplanType", parent.adapter.planType);
        parent.adapter.context.startActivity(addpay);
    }
}
