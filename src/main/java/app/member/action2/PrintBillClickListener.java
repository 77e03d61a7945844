/*
 * Click handler for an invoice row that starts fetching that invoice for printing.
 */
package app.member.action2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class PrintBillClickListener implements View.OnClickListener {
    final InvoiceAdapter holder;
    final InvoiceItem item;

    PrintBillClickListener(InvoiceAdapter holder, InvoiceItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Printing is allowed if the permission list contains ",Print_member," (case-sensitive,
        // commas included), or else if userId is non-empty. Both paths clear the mbill preferences
        // before calling fetchInvoice with the row's invoice number.
        if (holder.permission.contains(",Print_member,")) {
            SharedPreferences prefs = holder.context.getSharedPreferences("mbill", Context.MODE_PRIVATE);
            prefs.edit().clear().apply();
            holder.fetchInvoice(item.getInvoiceNo());
        } else if (!holder.userId.equals("")) {
            SharedPreferences prefs = holder.context.getSharedPreferences("mbill", Context.MODE_PRIVATE);
            prefs.edit().clear().apply();
            holder.fetchInvoice(item.getInvoiceNo());
        } else {
            AddMember.showMessage(holder.context, "Permission Required!", "i");
        }
    }
}
