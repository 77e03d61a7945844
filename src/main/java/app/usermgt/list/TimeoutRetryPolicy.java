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
     * Never rethrows the error passed in, so this method always returns normally.
     */
    @Override
    public void retry(VolleyError error) throws VolleyError {

    }
}
