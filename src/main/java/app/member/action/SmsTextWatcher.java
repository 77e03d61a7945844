/*
 * Keeps the SMS dialog's character and message counters current as the text field is edited. It
 * uses the same labels that SendSmsConfirmListener strips off before sending.
 */
package app.member.action;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

class SmsTextWatcher implements TextWatcher {

    final MemberListAdapter owner;
    final TextView charCountView;
    final EditText messageField;
    final TextView countView;

    SmsTextWatcher(MemberListAdapter owner, TextView charCountView, EditText messageField, TextView countView) {
        this.owner = owner;
        this.charCountView = charCountView;
        this.messageField = messageField;
        this.countView = countView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // nothing to do
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        charCountView.setText("Total Characters: " + String.valueOf(s.length()));
        // One message for each full 160 characters, plus one: 159 characters give 1, 160 give 2
        // and 320 give 3.
        int smsCount = messageField.length() / 160 + 1;
        countView.setText("Count: " + String.valueOf(smsCount));
    }

    @Override
    public void afterTextChanged(Editable s) {
        // nothing to do
    }
}
