/*
 * Opens the reminder dialog for the row's item, passing its name, its due amount and the
 * DialogAnimation_2 style for the dialog window.
 */
package app.member.due;

import android.view.View;

import com.talvaza.ggms.R;

class ReminderClickListener implements View.OnClickListener {
    final DueAdapter adapter;
    final DueItem item;

    ReminderClickListener(DueAdapter adapter, DueItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        adapter.showReminderDialog(item.getName(), item.getDue(), R.style.DialogAnimation_2);
    }
}
