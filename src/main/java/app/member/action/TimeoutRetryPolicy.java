/*
 * A Volley retry policy with a fixed 50000 ms timeout. retry rethrows the error at once, so a
 * failed request is not attempted again.
 */
package app.member.action;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class TimeoutRetryPolicy implements RetryPolicy {

    final MemberListAdapter owner;

    TimeoutRetryPolicy(MemberListAdapter owner) {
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
