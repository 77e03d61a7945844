/*
 * Checks the reminder dialog's inputs when save is tapped, showing an error message for the first
 * empty field, or passing name, amount, date and dialog to the adapter.
 */
package app.member.due2;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class SaveReminderClickListener implements View.OnClickListener {
    final DueAmountAdapter owner;
    final EditText amountField;
    final TextView dateField;
    final String memberName;
    final Dialog dialog;

    SaveReminderClickListener(DueAmountAdapter owner, EditText amountField, TextView dateField, String memberName, Dialog dialog) {
        this.owner = owner;
        this.amountField = amountField;
        this.dateField = dateField;
        this.memberName = memberName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Both texts are read at click time, so edits made after the dialog opened are used.
        String amount = amountField.getText().toString();
        String date = dateField.getText().toString();
        // Amount is checked before date, so only one message appears even when both are empty.
        if (amount.equals("")) {
            AddMember.showMessage(owner.context, "Enter Due Amount", "e");
        } else if (date.equals("")) {
            AddMember.showMessage(owner.context, "Enter Reminder Date", "e");
        } else {
            // The name comes from the row, not from the dialog's text.
            owner.saveReminder(memberName, amount, date, dialog);
        }
    }
}
