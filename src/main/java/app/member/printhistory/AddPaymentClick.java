/*
 * Opens the add-payment screen for the bill row whose add-payment button was tapped, passing the
 * adapter's payer id and name plus the bill's details as extras.
 */
package app.member.printhistory;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddPayment;

class AddPaymentClick implements View.OnClickListener { final PrintHistoryAdapter adapter; final PrintBill bill; AddPaymentClick(PrintHistoryAdapter adapter, PrintBill bill) { this.adapter=adapter; this.bill=bill; }
    @Override public void onClick(View v) {
        // Only the text before the first space is sent, so "A12 B" gives "A12".
        String inv=bill.getInvoiceNo().split(" ")[0];
        Intent i=new Intent(adapter.context, AddPayment.class);
        i.putExtra("action","add"); i.putExtra("addPayName",adapter.payName); i.putExtra("addPayId",adapter.payId);
        i.putExtra("addPayInv",inv); i.putExtra("orgId",bill.getOrgId()); i.putExtra("planType",bill.getPlanType()); i.putExtra("activity","printhisAdapter");
        adapter.context.startActivity(i);
    }
}
