/*
 * Handles the print tap on a member row for users holding the Print_member permission. PT and
 * groupx sessions, active or expired, clear the "mbill" store and ask the owner to load the bill
 * for the member's invoice number. Every other session type opens the owner's print sheet with the
 * session type and "print".
 */
package app.member.action2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class PrintClickListener implements View.OnClickListener {
    final MemberListAdapter owner;
    final MemberData member;
    PrintClickListener(MemberListAdapter owner,
                       MemberData member) {
        this.owner = owner;
        this.member = member;
    }
    public void onClick(View v) {
        // contains is case-sensitive, so the token must be spelled ",Print_member," with a capital
        // P.
        if (owner.userPermission.contains(",Print_member,")) {
            if (owner.sessionType.equalsIgnoreCase("PT") ||
                    owner.sessionType.equalsIgnoreCase("PTEXP") ||
                    owner.sessionType.equalsIgnoreCase("groupx") ||
                    owner.sessionType.equalsIgnoreCase("groupxexp")) {
                String invoiceNo = member.getInvoiceNo();
                if (!invoiceNo.equals("")) {
                    SharedPreferences.Editor editor = owner.context.getSharedPreferences
                            ("mbill", Context.MODE_PRIVATE).edit();
                    // Emptying the store first means no key from an earlier bill is left beside
                    // the next one's values.
                    editor.clear();
                    editor.apply();
                    owner.viewOrderBill(invoiceNo, member.getOrgId());
                } else {
                    AddMember.showMessage(owner.context, "Invoice Number not Found!", "i");
                }
            } else {
                owner.showPrintSheet(member, owner.sessionType, "print");
            }
        } else {
            AddMember.showMessage(owner.context, "Permission Required!", "i");
        }
    }
}
