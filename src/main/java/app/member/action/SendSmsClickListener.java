/*
 * Hands one member's name and number to WhatsAppShareHelper.sendMessage with the "wsms" mode and
 * the adapter's session helper, gated by the mail_sms permission token. The value returned by
 * getBalance() is passed as the number.
 */
package app.member.action;

import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.amodule.application.member.activity.WhatsAppShareHelper;

class SendSmsClickListener implements View.OnClickListener {

    final MemberListAdapter owner;
    final MemberData member;

    SendSmsClickListener(MemberListAdapter owner, MemberData member) {
        this.owner = owner;
        this.member = member;
    }

    @Override
    public void onClick(View view) {
        if (owner.userPermission.contains(",mail_sms,")) {
            // Null, empty and the literal text "null" are all rejected; the last case covers a
            // JSON null stored as text.
            if (member.getBalance() == null || member.getBalance().isEmpty() || member.getBalance().equals("null")) {
                AddMember.showMessage(owner.context, "Mobile Number Is Empty!", "e");
            } else {
                WhatsAppShareHelper shareHelper = new WhatsAppShareHelper(owner.context);
                shareHelper.sendMessage("wsms", null, member.getBalance(), member.getName(), owner.sessionHelper);
            }
        } else {
            AddMember.showMessage(owner.context, "Permission Required!", "i");
        }
    }
}
