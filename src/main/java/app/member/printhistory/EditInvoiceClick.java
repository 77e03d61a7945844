/*
 * Asks for confirmation before a bill's invoice is edited. A tap on the edit button shows a dialog
 * titled with the invoice number (the text before the first space), and Okay hands that number to
 * the edit flow. Back and outside taps cannot dismiss the dialog.
 */
package app.member.printhistory;

import android.app.AlertDialog;
import android.view.View;

class EditInvoiceClick implements View.OnClickListener { final PrintHistoryAdapter adapter; final PrintBill bill; EditInvoiceClick(PrintHistoryAdapter adapter, PrintBill bill) { this.adapter=adapter; this.bill=bill; }
    @Override public void onClick(View v) {
        String inv=bill.getInvoiceNo().split(" ")[0];
        new AlertDialog.Builder(adapter.context).setTitle("Edit Invoice "+inv+" ?")
            .setMessage("If you edit Invoice, all part payment will be deleted automatically. Only the paid amount entry is inserted.")
            .setPositiveButton("Okay", new EditPaymentConfirmClick(this, inv))
            .setNegativeButton("Cancel", new CancelDialogClick(this)).setCancelable(false).show();
    }
}
