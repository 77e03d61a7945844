/*
 * Confirms the date entered in a freeze dialog. An empty field is refused with a message.
 * Otherwise the dialog is closed, and the date goes with the invoice number to owner.freezeMember
 * or owner.endFreezeMember.
 */
package app.member.action2;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class DateConfirmListener implements View.OnClickListener {
    final MemberListAdapter owner;
    final TextView dateField;
    final Dialog dialog;
    final String action;
    final String invoiceNo;
    DateConfirmListener(MemberListAdapter owner, TextView dateField, Dialog dialog,
                        String action, String invoiceNo) {
        this.owner = owner;
        this.dateField = dateField;
        this.dialog = dialog;
        this.action = action;
        this.invoiceNo = invoiceNo;
    }
    public void onClick(View v) {
        String selectedDate = dateField.getText().toString();
        if (selectedDate.equals("")) {
            AddMember.showMessage(owner.context, "Enter Date", "e");
        } else {
            dialog.dismiss();
            // The match is exact and case-sensitive: only "freeze" freezes, and every other
            // action, such as "Freeze" or "unfreeze", ends a freeze.
            if (action.equals("freeze")) {
                owner.freezeMember(invoiceNo, selectedDate);
            } else {
                owner.endFreezeMember(invoiceNo, selectedDate);
            }
        }
    }
}
