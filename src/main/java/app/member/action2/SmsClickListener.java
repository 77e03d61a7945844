/*
 * With the mail_sms permission and a usable phone number, passes the member's phone, name and
 * organization id, plus the owner's memberHelper, to a new WhatsAppSender in "wsms" mode. In every
 * other case only a message is shown.
 */
package app.member.action2;

import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.amodule.application.member.activity.WhatsAppSender;

class SmsClickListener implements View.OnClickListener {
    final MemberListAdapter owner;
    final MemberData member;
    SmsClickListener(MemberListAdapter owner,
                     MemberData member) {
        this.owner = owner;
        this.member = member;
    }
    public void onClick(View v) {
        if (owner.userPermission.contains(",mail_sms,")) {
            // A phone that is null, empty or the text "null" counts as missing.
            if (member.getCellPhone() != null && !member.getCellPhone().isEmpty() && !member.getCellPhone().equals("null")) {
                new WhatsAppSender(owner.context).sendWhatsApp("wsms",
                        null, member.getCellPhone(),
                        member.getMemberName(), member.getOrgId(),
                        owner.memberHelper);
            } else {
                AddMember.showMessage(owner.context, "Mobile Number Is Empty!", "e");
            }
        } else {
            AddMember.showMessage(owner.context, "Permission Required!", "i");
        }
    }
}
