/*
 * Click handler for a schedule row's request button. It passes the item with mode reqClass only
 * when a listener exists and the item's status is available, in any case.
 */
package app.adapter.schedule;

import android.view.View;

class RequestClickListener implements View.OnClickListener {
    final ClassScheduleAdapter adapter;
    final ClassScheduleItem item;

    RequestClickListener(ClassScheduleAdapter adapter, ClassScheduleItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null && item.getStatus().equalsIgnoreCase("available")) {
            adapter.listener.onItemAction(item, "reqClass");
        }
    }
}
