/*
 * Print action for a member row: with the Print_member right, PT and GroupX lists open the order
 * bill for the member's invoice, and other lists open the invoice sheet in "print" mode.
 */
package app.member.action;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class PrintMemberListener implements View.OnClickListener {

    final MemberListAdapter presenter;
    final MemberData member;

    PrintMemberListener(MemberListAdapter adapter, MemberData member) {
        this.presenter = adapter;
        this.member = member;
    }

    @Override
    public void onClick(View view) {
        // contains is case-sensitive, so the token must appear as ",Print_member," with a capital
        // P in the permission string.
        if (presenter.userPermission.contains(",Print_member,")) {
            if (presenter.subscriptionType.equalsIgnoreCase("PT") ||
                    presenter.subscriptionType.equalsIgnoreCase("PTEXP") ||
                    presenter.subscriptionType.equalsIgnoreCase("groupx") ||
                    presenter.subscriptionType.equalsIgnoreCase("groupxexp")) {
                String invoiceNo = member.getInvoiceNumber();
                if (!invoiceNo.equals("")) {
                    SharedPreferences preferences = presenter.context.getSharedPreferences("mbill", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor1 = preferences.edit();
                    // Clearing "mbill" before viewOrderBill removes any bill values saved earlier;
                    // apply() updates memory at once and writes to disk in the background.
                    editor1.clear();
                    editor1.apply();
                    presenter.viewOrderBill(invoiceNo);
                } else {
                    // A blank invoice number opens nothing and only shows a message.
                    AddMember.showMessage(presenter.context, "Invoice Number not Found!", "i");
                }
            } else {
                presenter.showInvoiceSheet(member, presenter.subscriptionType, "print");
            }
        } else {
            AddMember.showMessage(presenter.context, "Permission Required!", "i");
        }
    }
}
