/*
 * Prints a bill by fetching its invoice. After a permission check, it clears the "mbill"
 * preferences and calls fetchInvoice with the first space-separated piece of the invoice number.
 */
package app.member.printhistory;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class PrintInvoiceClick implements View.OnClickListener { final PrintHistoryAdapter adapter; final PrintBill bill; PrintInvoiceClick(PrintHistoryAdapter adapter, PrintBill bill) { this.adapter=adapter; this.bill=bill; }
    @Override public void onClick(View v) {
        // The token must be wrapped in commas, so ",a,updt_inv_dtl," matches but "updt_inv_dtl,a"
        // does not.
        if (adapter.userPermission.contains(",updt_inv_dtl,")) {
            String inv=bill.getInvoiceNo().split(" ")[0];
            if (!inv.equals("")) {
                SharedPreferences prefs=adapter.context.getSharedPreferences("mbill",Context.MODE_PRIVATE);
                // Cleared before fetching so a failed fetch leaves no earlier invoice's details
                // behind.
                SharedPreferences.Editor ed=prefs.edit(); ed.clear(); ed.apply();
                adapter.fetchInvoice(inv, bill.getOrgId());
            } else AddMember.showMessage(adapter.context,"Invoice number not found","e");
        } else AddMember.showMessage(adapter.context,"Permission Required!","i");
    }
}
