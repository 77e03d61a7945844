package app.order.history;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Volley reads getParams when it builds the form body of this POST. So gymid and org_id
 * come from the adapter at send time, not at construction.
 */
class CancelRequest extends StringRequest {
    final OrderHistoryAdapter adapter;
    final String amount;
    final String orderId;
    final String status;

    CancelRequest(OrderHistoryAdapter orderHistoryAdapter, int method, String url, Response.Listener responseListener, Response.ErrorListener errorListener, String orderId, String amount, String status) {
        super(method, url, responseListener, errorListener);
        adapter = orderHistoryAdapter;
        this.orderId = orderId;
        this.amount = amount;
        this.status = status;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        HashMap<String, String> hashMap = new HashMap<>();
        // Same five keys as the query string that cancelOrder logs. The server receives them in
        // the body, not in the URL.
        hashMap.put("order_id", orderId);
        hashMap.put("txn_amt", amount);
        hashMap.put("status", status);
        hashMap.put("gymid", adapter.gymSubsId);
        hashMap.put("org_id", adapter.orgId);
        return hashMap;
    }
}
