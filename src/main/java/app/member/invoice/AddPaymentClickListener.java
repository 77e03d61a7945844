/*
 * Add-payment button handler for one invoice row: it starts AddPayment in "add" mode with the
 * adapter's payer name and id and the row's invoice number.
 */
package app.member.invoice;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.AddPayment;

class AddPaymentClickListener implements View.OnClickListener {
    final InvoiceAdapter adapter;

    final InvoiceRecord invoice;

    AddPaymentClickListener(InvoiceAdapter adapter, InvoiceRecord invoice) {
        this.adapter = adapter;
        this.invoice = invoice;
    }

    @Override
    public void onClick(View v) {
        String invoiceNo = this.invoice.getInvoiceNo();
        // Only the text before the first space is sent, e.g. "INV7 Paid" becomes "INV7".
        invoiceNo = invoiceNo.split(" ")[0];

        Intent addpay = new Intent(adapter.context, AddPayment.class);
        addpay.putExtra("action", "add");
        addpay.putExtra("addPayName", adapter.payName);
        addpay.putExtra("addPayId", adapter.payId);
        addpay.putExtra("addPayInv", invoiceNo);
        adapter.context.startActivity(addpay);
    }
}
