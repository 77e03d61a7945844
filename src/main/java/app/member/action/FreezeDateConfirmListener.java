/*
 * Confirms the date typed for a freeze or unfreeze. An empty field shows "Enter Freeze Date" and
 * keeps the dialog open. Otherwise the dialog is closed and the adapter's freezeMember runs when
 * the action is "freeze", or unfreezeMember for any other action.
 */
package app.member.action;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class FreezeDateConfirmListener implements View.OnClickListener {
    final MemberListAdapter owner;
    final TextView input;
    final Dialog dialog;
    final String action;
    final String member;

    FreezeDateConfirmListener(MemberListAdapter owner, TextView input, Dialog dialog, String action, String member) {
        this.owner = owner;
        this.input = input;
        this.dialog = dialog;
        this.action = action;
        this.member = member;
    }

    @Override
    public void onClick(View v) {
        String date = input.getText().toString();
        if (date.equals("")) {
            AddMember.showMessage(owner.context, "Enter Freeze Date", "e");
        } else {
            // Closed before the adapter call, so the user is not left in this dialog while that
            // call runs.
            dialog.dismiss();
            if (action.equals("freeze")) {
                owner.freezeMember(member, date);
            } else {
                owner.unfreezeMember(member, date);
            }
        }
    }
}
