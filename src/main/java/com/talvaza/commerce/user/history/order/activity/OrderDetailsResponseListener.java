package com.talvaza.commerce.user.history.order.activity;

import c.b.a.t;

import org.json.JSONArray;

/**
 * Dismisses the progress dialog, then passes the response to loadProducts.
 */
class OrderDetailsResponseListener implements t.b_2<JSONArray> {

    final OrderDetails owner;

    OrderDetailsResponseListener(OrderDetails owner) {
        this.owner = owner;
    }

    @Override
    public void a(JSONArray response) {
        owner.progressDialog.dismiss();
        owner.loadProducts(response);
    }
}
