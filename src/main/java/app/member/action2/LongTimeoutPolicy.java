/*
 * A Volley retry policy with a 50-second timeout; it behaves the same as ExtendedTimeoutPolicy.
 */
package app.member.action2;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class LongTimeoutPolicy implements RetryPolicy {
    final MemberListAdapter screen;

    LongTimeoutPolicy(MemberListAdapter screen) {
        this.screen = screen;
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
        // Rethrowing stops the request at its first error, whatever getCurrentRetryCount reports.
        throw error;
    }
}
