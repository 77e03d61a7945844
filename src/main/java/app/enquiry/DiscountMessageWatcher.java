/*
 * Regenerates the SMS body each time the discount field changes. It puts the recipient's name, the
 * trimmed discount text and the adapter's gym name into a fixed sentence.
 */
package app.enquiry;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

class DiscountMessageWatcher implements TextWatcher {
    final EnquiryAdapter owner;
    final EditText messageField;
    final String recipientName;
    final EditText discountField;

    DiscountMessageWatcher(EnquiryAdapter owner, EditText messageField, String recipientName, EditText discountField) {
        this.owner = owner;
        this.messageField = messageField;
        this.recipientName = recipientName;
        this.discountField = discountField;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The whole message is replaced, so earlier text in the field is lost, and the discount
        // goes in verbatim: typing "10%" gives "Get 10% off". Setting the text also fires the
        // message field's own watchers.
        messageField.setText("Dear " + recipientName + ", Get " + discountField.getText().toString().trim() + " off on joining our gym on this occasion. Regards " + owner.gymName + ". By GymSuite");
    }
}
