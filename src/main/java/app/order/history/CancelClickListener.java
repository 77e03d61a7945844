/*
 * Opens a yes/no confirmation dialog when an order's cancel icon is tapped. The Yes listener sends
 * the cancellation through the adapter, and the No listener only closes the dialog.
 */
package app.order.history;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.talvaza.ggms.R;

class CancelClickListener implements View.OnClickListener {
    final OrderHistoryAdapter adapter;
    final OrderItem order;

    CancelClickListener(OrderHistoryAdapter orderHistoryAdapter, OrderItem orderItem) {
        adapter = orderHistoryAdapter;
        order = orderItem;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        // Not cancelable, so back or an outside tap cannot close it; one of the two buttons has to
        // be pressed.
        builder.setCancelable(false);
        builder.setMessage(adapter.context.getString(R.string.s_cancel));
        // Both button listeners receive this listener, which carries the adapter and the order
        // they need.
        builder.setPositiveButton(adapter.context.getText(R.string.yes), new CancelYesListener(this));
        builder.setNegativeButton(adapter.context.getText(R.string.no), new CancelNoListener(this));
        builder.create().show();
    }
}
