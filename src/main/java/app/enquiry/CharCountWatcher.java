/*
 * Text watcher that, on each edit of the message box, shows the character total and how many
 * 160-character SMS parts the text needs; the before and after hooks do nothing.
 */
package app.enquiry;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

class CharCountWatcher implements TextWatcher {
    final EnquiryAdapter activity;
    final TextView charCountView;
    final EditText messageInput;
    final TextView countView;

    CharCountWatcher(EnquiryAdapter enquiryAdapter, TextView charCountView, EditText messageInput, TextView countView) {
        this.activity = enquiryAdapter;
        this.charCountView = charCountView;
        this.messageInput = messageInput;
        this.countView = countView;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.charCountView.setText(new StringBuilder().append("Total Characters: ").append(s.length()).toString());
        // one SMS per 160 characters
        int n4 = (this.messageInput.length() - 1) / 160 + 1;
        this.countView.setText(new StringBuilder().append("Count: ").append(n4).toString());
    }
}
