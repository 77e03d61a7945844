/*
 * Rebuilds the holiday notice SMS after each edit of the holiday field, putting in the trimmed
 * reason, the member name and the gym name.
 */
package app.member.action2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

class HolidayMessageWatcher implements TextWatcher {
    final MemberListAdapter owner;
    final EditText messageView;
    final String name;
    final EditText holidayField;

    HolidayMessageWatcher(MemberListAdapter owner, EditText messageView, String name, EditText holidayField) {
        this.owner = owner;
        this.messageView = messageView;
        this.name = name;
        this.holidayField = holidayField;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        // This text matches the holiday branch of MessageTypeSelectedListener; if only one is
        // changed, the preview differs once the user types.
        messageView.setText("Dear " + name + ", we would like to inform you that due to " + holidayField.getText().toString().trim() + ", tomorrow is the holiday. Regards " + owner.gymName + ".");
    }
}
