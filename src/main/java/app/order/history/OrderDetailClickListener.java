/*
 * Opens the OrderDetails screen for a tapped order card. If the order is cancelled or failed, it
 * shows only a long toast instead.
 */
package app.order.history;

import android.content.Intent;
import android.view.View;

import com.talvaza.commerce.user.history.order.activity.OrderDetails;

import com.talvaza.ggms.R;
import com.talvaza.commerce.toast.AppToast;

class OrderDetailClickListener implements View.OnClickListener {
    final OrderHistoryAdapter adapter;
    final OrderItem order;

    OrderDetailClickListener(OrderHistoryAdapter orderHistoryAdapter, OrderItem orderItem) {
        adapter = orderHistoryAdapter;
        order = orderItem;
    }

    @Override
    public void onClick(View view) {
        // The match ignores case, so CANCEL or Failure also block; a null status throws
        // NullPointerException.
        if (order.getStatus().equalsIgnoreCase("cancel") || order.getStatus().equalsIgnoreCase("failure")) {
            AppToast.makeText(adapter.context, adapter.context.getString(R.string.o_n_conf), AppToast.LENGTH_LONG, 0).show();
            return;
        }
        Intent intent = new Intent(adapter.context, OrderDetails.class);
        // The whole OrderItem goes as a Serializable extra under the key OrderDetails, so its
        // products list must be serializable too.
        intent.putExtra("OrderDetails", order);
        adapter.context.startActivity(intent);
    }
}
