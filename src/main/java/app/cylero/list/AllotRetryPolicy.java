package app.cylero.list;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Both no-argument methods return 50000; retry(error) rethrows the error so no retry is made.
 */
class AllotRetryPolicy implements RetryPolicy {
    final EnqTypeAdapter adapter;

    AllotRetryPolicy(EnqTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }
}
