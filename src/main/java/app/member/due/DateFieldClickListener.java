/*
 * Click handler for the reminder dialog's date field: it asks DueAdapter to open its date picker,
 * which writes the chosen date back into that same field.
 */
package app.member.due;

import android.view.View;
import android.widget.TextView;

class DateFieldClickListener implements View.OnClickListener {
    final DueAdapter adapter;
    final TextView dateView;

    DateFieldClickListener(DueAdapter adapter, TextView dateView) {
        this.adapter = adapter;
        this.dateView = dateView;
    }

    @Override
    public void onClick(View view) {
        adapter.showDatePicker(dateView);
    }
}
