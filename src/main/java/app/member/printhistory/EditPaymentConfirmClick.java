/*
 * Runs when Okay is pressed in the edit-invoice dialog and opens the add-payment screen in edit
 * mode for that bill and invoice number.
 */
package app.member.printhistory;

import android.content.DialogInterface;
import android.content.Intent;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddPayment;

class EditPaymentConfirmClick implements DialogInterface.OnClickListener { final EditInvoiceClick owner; final String invoiceNo; EditPaymentConfirmClick(EditInvoiceClick owner, String inv) { this.owner=owner; invoiceNo=inv; }
    @Override public void onClick(DialogInterface dialog,int which) {
        Intent i=new Intent(owner.adapter.context, AddPayment.class);
        i.putExtra("action","edit"); i.putExtra("addPayName",owner.adapter.payName); i.putExtra("addPayId",owner.adapter.payId);
        // Unlike the add flow, edit also sends the bill date and bill id, and puts the plan type
        // under "addplanType" rather than "planType".
        i.putExtra("addPayInv",invoiceNo); i.putExtra("addPayDate",owner.bill.getBillDate()); i.putExtra("addPayInvID",owner.bill.getBillId());
        i.putExtra("addplanType",owner.bill.getPlanType()); i.putExtra("orgId",owner.bill.getOrgId()); i.putExtra("activity","printhisAdapter");
        owner.adapter.context.startActivity(i);
    }
}
