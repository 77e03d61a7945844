/*
 * Validates the compose-SMS dialog when its send button is tapped. It then passes the message,
 * number, SMS count and character count, along with the dialog, to the adapter's sendSms.
 */
package app.member.action;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class SendSmsConfirmListener implements View.OnClickListener {

    final MemberListAdapter owner;
    final EditText messageField;
    final TextView mobileView;
    final TextView countView;
    final TextView charCountView;
    final Dialog dialog;

    SendSmsConfirmListener(MemberListAdapter owner, EditText messageField, TextView mobileView, TextView countView, TextView charCountView, Dialog dialog) {
        this.owner = owner;
        this.messageField = messageField;
        this.mobileView = mobileView;
        this.countView = countView;
        this.charCountView = charCountView;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        final String message = messageField.getText().toString();
        final String mobileNumber = mobileView.getText().toString();
        // The counters carry label prefixes written by the text watcher and the template listener.
        // Stripping "Count: " and "Total Characters: " leaves just the numbers, so "Count: 2"
        // becomes "2". If those labels change, these strings must change too.
        final String count = countView.getText().toString().replaceAll("Count: ", "");
        final String charCount = charCountView.getText().toString().replaceAll("Total Characters: ", "");

        // The number is checked before the message, so when both are empty only the number error
        // appears.
        if (mobileNumber.equals("")) {
            AddMember.showMessage(owner.context, "Mobile no. is not available", "e");
        } else if (message.equals("")) {
            AddMember.showMessage(owner.context, "Message is empty", "e");
        } else {
            owner.sendSms(mobileNumber, message, count, charCount, dialog);
        }
    }
}
