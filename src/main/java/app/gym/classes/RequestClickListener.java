/*
 * Handles a tap on one row's request button: passes its ClassItem with type "req" to the adapter's
 * listener, only when one is set and the action is "available".
 */
package app.gym.classes;

import android.view.View;

class RequestClickListener implements View.OnClickListener {
    final ClassListAdapter adapter;
    final ClassItem item;

    RequestClickListener(final ClassListAdapter adapter, final ClassItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(final View view) {
        if (adapter.requestListener != null && item.getAction().equalsIgnoreCase("available")) {
            adapter.requestListener.requestClass(item, "req");
        }

    }
}
