package app.member.action2;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Fixed 50000 ms timeout; retry() rethrows the error so no retry is made, and the reported retry count never changes.
 */
class ShortTimeoutRetryPolicy implements RetryPolicy {
    final MemberListAdapter owner;

    ShortTimeoutRetryPolicy(MemberListAdapter owner) {
        this.owner = owner;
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
