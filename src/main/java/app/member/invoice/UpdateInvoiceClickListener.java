/*
 * Print button handler: with the required permission and a non-empty invoice number, it clears the
 * "mbill" preferences and asks the adapter to load that bill; otherwise it shows a message.
 */
package app.member.invoice;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class UpdateInvoiceClickListener implements View.OnClickListener {
    final InvoiceAdapter adapter;

    final InvoiceRecord invoice;

    UpdateInvoiceClickListener(InvoiceAdapter adapter, InvoiceRecord invoice) {
        this.adapter = adapter;
        this.invoice = invoice;
    }

    @Override
    public void onClick(View v) {
        // The token must sit between commas, e.g. ",view,updt_inv_dtl," matches but a string that
        // starts with "updt_inv_dtl," does not.
        if (adapter.permission.contains(",updt_inv_dtl,")) {
            String invoiceNo = this.invoice.getInvoiceNo();
            invoiceNo = invoiceNo.split(" ")[0];
            // A number that is empty or starts with a space splits to "" and takes the else
            // branch.
            if (!(invoiceNo.equals(""))) {
                SharedPreferences prefs = adapter.context.getSharedPreferences("mbill", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                // Clearing first keeps fields of a previously loaded bill from surviving.
                editor.clear();
                editor.apply();
                adapter.loadInvoice(invoiceNo);
            } else {
                AddMember.showMessage(adapter.context, "Invoice number not found", "e");
            }
        } else {
            AddMember.showMessage(adapter.context, "Permission Required!", "i");
        }
    }
}
