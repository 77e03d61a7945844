package com.talvaza.commerce.user.history.order.activity;

import c.b.a.t;

import org.json.JSONArray;

/**
 * Dismisses the progress dialog, then parses the array into the order list.
 */
class OrderHistoryResponseListener implements t.b_2<JSONArray> {

    final OrderHistory owner;

    OrderHistoryResponseListener(OrderHistory owner) {
        this.owner = owner;
    }

    @Override
    public void a(JSONArray response) {

        owner.progressDialog.dismiss();
        owner.parseOrders(response);
    }
}
