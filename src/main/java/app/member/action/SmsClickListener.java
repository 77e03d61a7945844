/*
 * Opens the adapter's SMS compose dialog for one member, passing the member name and the value
 * from getBalance() as the number. It needs both the mail_sms permission token and a non-blank
 * number.
 */
package app.member.action;

import android.view.View;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class SmsClickListener implements View.OnClickListener {

    final MemberListAdapter owner;
    final MemberData member;

    SmsClickListener(MemberListAdapter owner, MemberData member) {
        this.owner = owner;
        this.member = member;
    }

    @Override
    public void onClick(View view) {
        if (owner.userPermission.contains(",mail_sms,")) {
            // The literal text "null" is treated the same as a missing value.
            if (member.getBalance() == null || member.getBalance().isEmpty()
                    || member.getBalance().equals("null")) {
                AddMember.showMessage(owner.context, "Mobile number is empty!", "e");
            } else {
                owner.showSmsDialog(member.getName(), member.getBalance(), R.style.DialogAnimation_2);
            }
        } else {
            AddMember.showMessage(owner.context, "Permission Required!", "i");
        }
    }
}
