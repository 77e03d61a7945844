/*
 * Bridges a click on a reminder dialog's date field to the adapter's date picker, so the picked
 * date is written back into that same field.
 */
package app.member.due2;

import android.view.View;
import android.widget.TextView;

class DatePickerClickListener implements View.OnClickListener {
    final DueAmountAdapter owner;
    final TextView dateField;

    DatePickerClickListener(DueAmountAdapter owner, TextView dateField) {
        this.owner = owner;
        this.dateField = dateField;
    }

    @Override
    public void onClick(View v) {
        // The field is passed on so the picker's result listener knows which view to fill.
        owner.showDatePicker(dateField);
    }
}
