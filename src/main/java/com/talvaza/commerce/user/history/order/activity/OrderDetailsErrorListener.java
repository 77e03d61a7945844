/*
 * Volley error callback for OrderDetails that only dismisses its progress dialog. Because
 * loadProducts is never called, no products are loaded and no message appears.
 */
package com.talvaza.commerce.user.history.order.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class OrderDetailsErrorListener implements Response.ErrorListener {

    final OrderDetails owner;

    OrderDetailsErrorListener(OrderDetails owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        owner.progressDialog.dismiss();
    }
}
