/*
 * Volley retry policy set by assignGyms: each attempt waits up to 50000 ms, and retry rethrows the
 * error so Volley delivers it to the error listener instead of sending again.
 */
package app.usermgt.list;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class TimeoutRetryPolicy implements RetryPolicy {
  final   UserPermissionAdapter adapter;

    TimeoutRetryPolicy(UserPermissionAdapter adapter) {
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

    /**
     * Rethrows the error passed in, so no further attempt is made.
     */
    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;

    }
}
