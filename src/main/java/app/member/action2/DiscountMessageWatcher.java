/*
 * Rebuilds the offers SMS text after each edit of the discount field, so the message carries the
 * current discount, the member name and the gym name.
 */
package app.member.action2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

class DiscountMessageWatcher implements TextWatcher {
    final MemberListAdapter owner;
    final EditText greetingView;
    final String name;
    final EditText discountField;

    DiscountMessageWatcher(MemberListAdapter owner, EditText greetingView, String name, EditText discountField) {
        this.owner = owner;
        this.greetingView = greetingView;
        this.name = name;
        this.discountField = discountField;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void afterTextChanged(Editable s) {
        // The discount is trimmed, so an empty field gives "Get  off" with two spaces. The wording
        // matches the offers branch in MessageTypeSelectedListener.
        greetingView.setText("Dear " + name + ", Get " + discountField.getText().toString().trim() + " off on joining our gym on this occasion. Regards " + owner.gymName + ". By GGMS");
    }
}
