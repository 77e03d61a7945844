/*
 * On a successful Volley array response, closes the OrderDetails progress dialog first. It then
 * passes the whole array, unchanged, to loadProducts.
 */
package com.talvaza.commerce.user.history.order.activity;

import com.android.volley.Response;

import org.json.JSONArray;

class OrderDetailsResponseListener implements Response.Listener<JSONArray> {

    final OrderDetails owner;

    OrderDetailsResponseListener(OrderDetails owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(JSONArray response) {
        owner.progressDialog.dismiss();
        owner.loadProducts(response);
    }
}
