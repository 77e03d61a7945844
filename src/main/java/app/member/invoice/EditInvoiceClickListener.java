/*
 * Edit button handler: it shows a confirmation dialog for the row's invoice and hands the choice
 * to EditConfirmListener or EditCancelListener.
 */
package app.member.invoice;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class EditInvoiceClickListener implements View.OnClickListener {
    final InvoiceAdapter adapter;

    final InvoiceRecord invoice;

    EditInvoiceClickListener(InvoiceAdapter adapter, InvoiceRecord invoice) {
        this.adapter = adapter;
        this.invoice = invoice;
    }

    @Override
    public void onClick(View v) {
        String invoiceNo = this.invoice.getInvoiceNo();
        // Trimmed at the first space for both the title and the edit screen.
        invoiceNo = invoiceNo.split(" ")[0];

        AlertDialog.Builder alert = new AlertDialog.Builder(adapter.context);
        alert.setTitle("Edit Invoice " + invoiceNo + " ?");
        alert.setMessage("If you edit Invoice, all part payment will be deleted automatically. " +
                "Only the paid amount entry is inserted.");
        alert.setPositiveButton("Okay", new EditConfirmListener(this, invoiceNo));
        alert.setNegativeButton("Cancel", new EditCancelListener(this));
        // Not cancelable, so a back press or an outside tap cannot close it; the user must pick
        // Okay or Cancel.
        alert.setCancelable(false);
        alert.show();
    }
}
