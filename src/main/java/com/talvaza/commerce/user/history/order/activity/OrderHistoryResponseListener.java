/*
 * Success callback for the fetchOrders request. It dismisses the progress dialog, then hands the
 * whole JSON array to parseOrders, which fills and binds the order list.
 */
package com.talvaza.commerce.user.history.order.activity;

import com.android.volley.Response;

import org.json.JSONArray;

class OrderHistoryResponseListener implements Response.Listener<JSONArray> {

    final OrderHistory owner;

    OrderHistoryResponseListener(OrderHistory owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(JSONArray response) {

        owner.progressDialog.dismiss();
        owner.parseOrders(response);
    }
}
