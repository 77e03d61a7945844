/*
 * Live counter for an SMS text field: after each text change it shows the total number of
 * characters and how many 160-character message parts that makes.
 */
package app.member.action2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

class CharCountWatcher implements TextWatcher {
    final MemberListAdapter owner;
    final TextView charCountView;
    final EditText messageField;
    final TextView countView;

    CharCountWatcher(MemberListAdapter owner, TextView charCountView, EditText messageField, TextView countView) {
        this.owner = owner;
        this.charCountView = charCountView;
        this.messageField = messageField;
        this.countView = countView;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int totalChar = s.length();
        charCountView.setText("Total Characters: " + String.valueOf(totalChar)); //set text total char
        // Parts are the length divided by 160, plus one, so 0 to 159 characters show 1 and 160
        // show 2; the length comes from messageField, not from the changed text s.
        int msgCount = messageField.length() / 160;
        msgCount += 1;
        countView.setText("Count: " + String.valueOf(msgCount));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void afterTextChanged(Editable s) {}
}
