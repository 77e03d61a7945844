/*
 * Click handler for a schedule row's calendar icon. It passes its item to the adapter's listener
 * with mode calView and does nothing when no listener is set.
 */
package app.adapter.schedule;

import android.view.View;

class CalendarClickListener implements View.OnClickListener {
    final ClassScheduleAdapter adapter;
    final ClassScheduleItem item;

    CalendarClickListener(ClassScheduleAdapter adapter, ClassScheduleItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onItemAction(item, "calView");
        }
    }
}
