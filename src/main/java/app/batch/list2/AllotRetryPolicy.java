/*
 * Retry policy for the gym assignment request: a 50-second timeout and no second attempt.
 */
package app.batch.list2;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class AllotRetryPolicy implements RetryPolicy {
    final BatchAdapter batchAdapter;

    AllotRetryPolicy(BatchAdapter batchAdapter) {
        this.batchAdapter = batchAdapter;
    }

    // current timeout in milliseconds
    @Override
    public int getCurrentTimeout() {

        return 50000;
    }

    // current retry count
    @Override
    public int getCurrentRetryCount() {

        return 50000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        // Rethrowing ends the request at its first failure, so Volley hands the error straight to
        // AssignErrorListener.
        throw error;
    }
}
