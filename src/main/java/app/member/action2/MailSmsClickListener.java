/*
 * For a user with the mail_sms permission, opens the owner's SMS dialog with the member's name,
 * phone and organization id. Without the permission, or when no usable phone is stored, only a
 * message is shown.
 */
package app.member.action2;

import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

import com.talvaza.ggms.R;

class MailSmsClickListener implements View.OnClickListener {
    final MemberListAdapter owner;
    final MemberData member;
    MailSmsClickListener(MemberListAdapter owner,
                         MemberData member) {
        this.owner = owner;
        this.member = member;
    }
    public void onClick(View v) {
        if (owner.userPermission.contains(",mail_sms,")) {
            // The literal text "null" is rejected along with null and the empty string.
            if (member.getCellPhone() != null && !member.getCellPhone().isEmpty() && !member.getCellPhone().equals("null")) {
                owner.showSmsDialog(member.getMemberName(),
                        member.getCellPhone(), member.getOrgId(),
                        R.style.DialogAnimation);
            } else {
                AddMember.showMessage(owner.context, "Mobile number is empty!", "e");
            }
        } else {
            AddMember.showMessage(owner.context, "Permission Required!", "i");
        }
    }
}
