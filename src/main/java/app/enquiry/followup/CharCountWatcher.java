/*
 * Keeps two counters in step with the message field on every edit: the total number of characters
 * and the number of 160-character parts.
 */
package app.enquiry.followup;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

class CharCountWatcher implements TextWatcher {

    final EnquiryAdapter activity;
    final TextView charCountView;
    final EditText messageEdit;
    final TextView countView;

    CharCountWatcher( EnquiryAdapter activity,  TextView charCountView,  EditText messageEdit,  TextView countView){
        this.activity = activity;
        this.charCountView = charCountView;
        this.messageEdit = messageEdit;
        this.countView = countView;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        charCountView.setText("Total Characters: "+s.length());
        // One part per started 160 characters, as in the template listener; an empty message
        // still counts as 1.
        int messageCount = ((messageEdit.length() - 1) / 160) + 1;
        // With 160 characters the formula gives 159/160 + 1 = 1, and with 161 it gives 160/160 + 1
        // = 2; Java's integer division truncates toward zero, which is how length 0 also lands on
        // 1.
        countView.setText("Count: "+messageCount);
    }

    /**
     * TextWatcher requires beforeTextChanged and afterTextChanged, but both are empty; all the
     * work happens in onTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void afterTextChanged(Editable s) {}
}
