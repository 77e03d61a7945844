/*
 * Error callback for the fetchOrders request. It only dismisses the progress dialog, so
 * parseOrders is never called and no order adapter is set.
 */
package com.talvaza.commerce.user.history.order.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class OrderHistoryErrorListener implements Response.ErrorListener {

    final OrderHistory owner;

    OrderHistoryErrorListener(OrderHistory owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        owner.progressDialog.dismiss();
    }
}
