/*
 * Click handler for a payment row's print button. It opens MemberReceipt with the payment and
 * member details as intent extras.
 */
package app.gym.client.ui.member.adapter.payment;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.MemberReceipt;

class ReceiptClickListener implements View.OnClickListener {
    final PaymentAdapter adapter;
    final Payment payment;

    ReceiptClickListener(PaymentAdapter adapter, Payment payment){
        this.adapter=adapter;
        this.payment=payment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, MemberReceipt.class);
        intent.putExtra("rInv", payment.getInvoiceNo());
        intent.putExtra("rName", adapter.memberName);
        intent.putExtra("rId", adapter.memberId);
        // Null when the adapter was built with the full-mode constructor.
        intent.putExtra("rmemId", adapter.memberRecordId);
        intent.putExtra("rDate", payment.getDate());
        intent.putExtra("rPay", payment.getAmount());
        intent.putExtra("rPayMode", payment.getMode());
        // Started from the context of the most recently created row, which the view holders store
        // on the adapter.
        adapter.context.startActivity(intent);
    }
}
