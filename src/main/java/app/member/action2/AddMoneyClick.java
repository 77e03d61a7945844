/*
 * Handles a tap on a member's add-money action once the updt_inv_dtl permission is confirmed. For
 * PT and groupx session types, including their expired variants, it opens that member's invoice
 * bill. For all other session types it opens the shared print sheet in "addmoney" mode.
 */
package app.member.action2;

import android.content.SharedPreferences;
import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class AddMoneyClick implements View.OnClickListener {
    final MemberData memberData;

    final MemberListAdapter screen;

    AddMoneyClick(MemberListAdapter screen, MemberData memberData) {
        this.screen = screen;
        this.memberData = memberData;
    }

    @Override
    public void onClick(View view) {
        if (this.screen.userPermission.contains(",updt_inv_dtl,")) {
            // The comparison ignores case, so "pt" or "GROUPX" also take the invoice path.
            if (this.screen.sessionType.equalsIgnoreCase("PT") || this.screen.sessionType.equalsIgnoreCase("PTEXP") ||
                    this.screen.sessionType.equalsIgnoreCase("groupx") || this.screen.sessionType.equalsIgnoreCase("groupxexp")) {
                String invNo = this.memberData.getInvoiceNo();
                // An empty invoice number means there is no bill to open, so the user gets a
                // notice instead.
                if (!invNo.equals("")) {
                    // Clears every value stored under the "mbill" preferences before viewOrderBill
                    // runs, so the bill screen starts from empty state.
                    SharedPreferences prefs = this.screen.context.getSharedPreferences("mbill",0);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.clear();
                    editor.apply();
                    this.screen.viewOrderBill(invNo, this.memberData.getOrgId());
                } else {
                    AddMember.showMessage(this.screen.context, "Invoice Number not Found!", "i");
                }
            } else {
                this.screen.showPrintSheet(this.memberData, this.screen.sessionType, "addmoney");
            }
        } else {
            AddMember.showMessage(this.screen.context, "Permission Required!", "i");
        }
    }
}
