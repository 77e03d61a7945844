/*
 * Invoice update action for a member row: with the updt_inv_dtl right, PT and GroupX lists open
 * the order bill for the member's invoice, and other lists open the invoice sheet in "addmoney"
 * mode.
 */
package app.member.action;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class UpdateInvoiceListener implements View.OnClickListener {

    final MemberListAdapter presenter;
    final MemberData member;

    UpdateInvoiceListener(MemberListAdapter adapter, MemberData member) {
        this.presenter = adapter;
        this.member = member;
    }

    @Override
    public void onClick(View view) {
        if (presenter.userPermission.contains(",updt_inv_dtl,")) {
            // Subscription types compare without case, so "pt" and "PT" take the same path, as in
            // PrintMemberListener.
            if (presenter.subscriptionType.equalsIgnoreCase("PT") ||
                    presenter.subscriptionType.equalsIgnoreCase("PTEXP") ||
                    presenter.subscriptionType.equalsIgnoreCase("groupx") ||
                    presenter.subscriptionType.equalsIgnoreCase("groupxexp")) {
                String invoiceNo = member.getInvoiceNumber();
                // invoiceNo must be non-null, as equals is called on it; "" shows a message
                // instead.
                if (!invoiceNo.equals("")) {
                    SharedPreferences preferences = presenter.context.getSharedPreferences("mbill", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor1 = preferences.edit();
                    // Clearing "mbill" first removes earlier saved bill values; apply() changes
                    // memory at once and commits to disk in the background.
                    editor1.clear();
                    editor1.apply();
                    presenter.viewOrderBill(invoiceNo);
                } else {
                    AddMember.showMessage(presenter.context, "Invoice Number not Found!", "i");
                }
            } else {
                presenter.showInvoiceSheet(member, presenter.subscriptionType, "addmoney");
            }
        } else {
            AddMember.showMessage(presenter.context, "Permission Required!", "i");
        }
    }
}
