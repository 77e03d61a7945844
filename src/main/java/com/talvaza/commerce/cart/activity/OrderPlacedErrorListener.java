package com.talvaza.commerce.cart.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class OrderPlacedErrorListener implements Response.ErrorListener {

    /**
     * Creates an error listener for the order status request of the given screen.
     *
     * @param orderPlaced the order placed screen
     */
    OrderPlacedErrorListener(OrderPlaced orderPlaced) {
        this.orderPlaced = orderPlaced;
    }

    /**
     * Errors are ignored, and the screen keeps whatever layouts it already shows.
     */
    @Override
    public void onErrorResponse(VolleyError volleyError) {

    }

    final OrderPlaced orderPlaced;
}
