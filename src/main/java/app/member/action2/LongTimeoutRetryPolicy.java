/*
 * Volley retry policy that gives a request one long attempt and then passes its failure on.
 */
package app.member.action2;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Fixed 500000 ms timeout, ten times ShortTimeoutRetryPolicy; retry() rethrows the error.
 */
class LongTimeoutRetryPolicy implements RetryPolicy {
    final MemberListAdapter owner;

    LongTimeoutRetryPolicy(MemberListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public int getCurrentTimeout() {
        return 500000;
    }

    @Override
    public int getCurrentRetryCount() {
        // Returns a fixed value equal to the timeout; because retry never counts attempts, the
        // value stays the same for the whole request.
        return 500000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }
}
