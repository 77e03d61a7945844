/*
 * Removes the bound position from the cart through the adapter's CartManager. If the adapter's
 * list then holds exactly one entry, it opens MainActivity with a slide transition; otherwise it
 * calls onItemRemoved.
 */
package app.cart.list;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.talvaza.commerce.activity.MainActivity;
import com.talvaza.ggms.R;

class RemoveItemListener implements View.OnClickListener {

    final CartAdapter adapter;
    final int position;
    final Activity activity;

    RemoveItemListener(CartAdapter adapter, int position, Activity activity) {
        this.adapter = adapter;
        this.position = position;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        adapter.cartUpdater.removeFromCart(adapter.context, position);
        // The size is read after removeFromCart; the row position is also used as the request
        // code.
        if (adapter.items.size() == 1) {
            Intent intent = new Intent(adapter.context, MainActivity.class);
            ((Activity) adapter.context).startActivityForResult(intent, position);
            activity.overridePendingTransition(R.anim.slide_in_right_1, R.anim.slide_out_left_1);
        } else {
            adapter.listener.onItemRemoved();
        }
    }
}
