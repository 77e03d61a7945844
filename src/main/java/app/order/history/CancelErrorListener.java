/*
 * Handles a failed cancel request by closing the adapter's progress dialog; the error itself is
 * neither shown nor logged.
 */
package app.order.history;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CancelErrorListener implements Response.ErrorListener {
    final OrderHistoryAdapter adapter;

    CancelErrorListener(OrderHistoryAdapter orderHistoryAdapter) {
        adapter = orderHistoryAdapter;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        adapter.progressDialog.dismiss();
    }
}
