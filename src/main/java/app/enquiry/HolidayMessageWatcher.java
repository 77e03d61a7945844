/*
 * Regenerates the SMS body each time the holiday reason field changes. It puts the recipient's
 * name, the trimmed reason and the adapter's gym name into a fixed notice.
 */
package app.enquiry;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

class HolidayMessageWatcher implements TextWatcher {
    final EnquiryAdapter owner;
    final EditText messageField;
    final String recipientName;
    final EditText holidayField;

    HolidayMessageWatcher(EnquiryAdapter owner, EditText messageField, String recipientName, EditText holidayField) {
        this.owner = owner;
        this.messageField = messageField;
        this.recipientName = recipientName;
        this.holidayField = holidayField;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The message is rebuilt in full on every keystroke, so the reason "a festival" gives
        // "...due to a festival, tomorrow is the holiday..."; clearing the field leaves "due to ,"
        // in the text.
        messageField.setText("Dear " + recipientName + ", we would like to inform you that due to " + holidayField.getText().toString().trim() + ", tomorrow is the holiday. Regards " + owner.gymName + ".");
    }
}
