/*
 * Shows the outcome of an order from a JSON array of status objects. A status of "placed", in any
 * letter case, reveals the success layouts and message; any other status reveals the failure
 * layouts and message. Layout 5 is shown in both cases.
 */
package com.talvaza.commerce.cart.activity;

import android.view.View;

import com.talvaza.ggms.R;
import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class OrderStatusResponseListener implements Response.Listener<JSONArray> {

    /**
     * Creates a listener that shows the order status on the given screen.
     *
     * @param orderPlaced the order placed screen
     */
    OrderStatusResponseListener(OrderPlaced orderPlaced) {
        this.orderPlaced = orderPlaced;
    }

    @Override
    public void onResponse(JSONArray jsonArray) {
        // Each element is handled in turn, so with several elements the visible layouts build up,
        // and each message keeps the text from the last element that set it.
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject temp = null;
            try {
                temp = jsonArray.getJSONObject(i);

                // A missing status or id key throws, and the element is skipped after its stack
                // trace is printed; any layouts already made visible stay visible.
                if (temp.getString("status").equalsIgnoreCase("placed")) {

                    orderPlaced.detailLayout1.setVisibility(View.VISIBLE);
                    orderPlaced.detailLayout2.setVisibility(View.VISIBLE);
                    orderPlaced.detailLayout5.setVisibility(View.VISIBLE);
                    orderPlaced.orderSuccessText.setText(orderPlaced.getString(R.string.order) + " #" + temp.getString("id") + " " + orderPlaced.getString(R.string.s_placed));

                } else {

                    orderPlaced.detailLayout3.setVisibility(View.VISIBLE);
                    orderPlaced.detailLayout4.setVisibility(View.VISIBLE);
                    orderPlaced.orderFailureText.setText(orderPlaced.getString(R.string.failed_1) + " #" + temp.getString("id") + " " + orderPlaced.getString(R.string.failed_2));
                    orderPlaced.detailLayout5.setVisibility(View.VISIBLE);

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    final OrderPlaced orderPlaced;

}
