/*
 * Retry policy for cancel requests that allows no retry: each failure goes straight back to Volley
 * as an error.
 */
package app.order.history;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class CancelRetryPolicy implements RetryPolicy {
    final OrderHistoryAdapter adapter;

    @Override
    public int getCurrentTimeout() {
        // Volley reads this value in milliseconds, so one attempt may wait up to 500 seconds.
        return 500000;
    }

    CancelRetryPolicy(OrderHistoryAdapter orderHistoryAdapter) {
        adapter = orderHistoryAdapter;
    }

    @Override
    public int getCurrentRetryCount() {
        return 500000;
    }

    @Override
    public void retry(VolleyError volleyError) throws VolleyError {
        // the error is rethrown, so the request is not attempted again
        throw volleyError;
    }
}
