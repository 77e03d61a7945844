/*
 * Checks the reminder dialog's fields when save is tapped and passes them, with the member name
 * and dialog, to DueAdapter.saveReminder.
 */
package app.member.due;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class SaveReminderClickListener implements View.OnClickListener {
    final DueAdapter adapter;
    final EditText amountField;
    final TextView dateField;
    final String memberName;
    final Dialog dialog;

    SaveReminderClickListener(DueAdapter adapter, EditText amountField, TextView dateField, String memberName, Dialog dialog) {
        this.adapter = adapter;
        this.amountField = amountField;
        this.dateField = dateField;
        this.memberName = memberName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String amount = amountField.getText().toString();
        String date = dateField.getText().toString();
        // Amount is checked before date, so with both empty only the amount message shows; neither
        // is trimmed, so text made only of spaces passes.
        if (amount.equals("")) {
            AddMember.showMessage(adapter.context, "Enter Due Amount", "e");
        } else if (date.equals("")) {
            AddMember.showMessage(adapter.context, "Enter Reminder Date", "e");
        } else {
            adapter.saveReminder(memberName, amount, date, dialog);
        }
    }
}
