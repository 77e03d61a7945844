/*
 * Send button handler for the SMS dialog. It collects the message (held in count), the mobile
 * number and the two counter values, checks that a number and a message exist, then passes
 * everything to the adapter's sendSms.
 */
package app.member.action2;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class SendMessageClickListener implements View.OnClickListener {
    final MemberListAdapter owner;
    final EditText messageField;
    final TextView mobileField;
    final TextView countView;
    final TextView charCountView;
    final String memberId;
    final Dialog dialog;

    SendMessageClickListener(MemberListAdapter owner, EditText messageField, TextView mobileField, TextView countView, TextView charCountView, String memberId, Dialog dialog) {
        this.owner = owner;
        this.messageField = messageField;
        this.mobileField = mobileField;
        this.countView = countView;
        this.charCountView = charCountView;
        this.memberId = memberId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String count = messageField.getText().toString();
        String mobile = mobileField.getText().toString();
        // The counts are read back from the counter labels by removing their prefixes, so those
        // labels must keep the exact prefixes; "Count: 2" gives "2".
        String smsCount = countView.getText().toString().replaceAll("Count: ", "");
        String charCount = charCountView.getText().toString().replaceAll("Total Characters: ", "");

        if (mobile.equals("")) {
            AddMember.showMessage(owner.context, "Mobile no. is not available", "e");
        } else if (count.equals("") || owner.filterStatus.isEmpty()) {
            AddMember.showMessage(owner.context, "Message is empty", "e");
        } else {
            owner.sendSms(mobile, count, smsCount, charCount, memberId, dialog);
        }
    }
}
