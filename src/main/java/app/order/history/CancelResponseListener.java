/*
 * Handles the server's reply to a cancel request. It closes the progress dialog, parses the body
 * and, when the error field is the string false, opens the OrderHistory screen again.
 */
package app.order.history;

import android.content.Intent;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.talvaza.commerce.user.history.order.activity.OrderHistory;

import org.json.JSONException;
import org.json.JSONObject;

class CancelResponseListener implements Response.Listener<String> {
    final OrderHistoryAdapter adapter;

    CancelResponseListener(OrderHistoryAdapter orderHistoryAdapter) {
        adapter = orderHistoryAdapter;
    }

    @Override
    public void onResponse(String str) {
        // Dismissed before parsing, so the dialog closes even when the body has no error field.
        adapter.progressDialog.dismiss();
        JSONObject parse = new JsonResponseParser(str).parseJson();
        try {
            // Compared as text: any value other than false, or a missing key (the JSONException is
            // printed), leaves the current screen in place.
            if (parse.getString("error").equals("false")) {
                adapter.context.startActivity(new Intent(adapter.context, OrderHistory.class));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
