/*
 * Opens the MemberReceipt screen for one payment. It passes the invoice number, member name and id
 * from the adapter, and the date, amount and pay mode from the row's item, as "r"-prefixed Intent
 * extras.
 */
package app.member.payment;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.MemberReceipt;

class ReceiptClickListener implements View.OnClickListener {
    final PaymentHistoryAdapter adapter;
    final PaymentItem item;

    ReceiptClickListener(PaymentHistoryAdapter adapterRef, PaymentItem item) {
        this.adapter = adapterRef;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, MemberReceipt.class);
        intent.putExtra("rInv", this.adapter.invoiceNo);
        intent.putExtra("rName", this.adapter.memberName);
        intent.putExtra("rId", this.adapter.memberId);
        intent.putExtra("rDate", this.item.getDate());
        intent.putExtra("rPay", this.item.getAmount());
        intent.putExtra("rPayMode", this.item.getPayMode());
        // Starts through the adapter's context, which the view holder set from the row view.
        this.adapter.context.startActivity(intent);
    }
}
