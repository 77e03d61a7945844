package app.member.action2;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class TimeoutRetryPolicy implements RetryPolicy {
        final MemberListAdapter activity;

        TimeoutRetryPolicy(MemberListAdapter adapter) { this.activity = adapter; }

        /**
         * Both values are fixed at 50000, and the error hook rethrows the error, so no retry is made.
         */
        public int getCurrentTimeout() {
            return 50000;
        }

        public int getCurrentRetryCount() {
            return 50000;
        }

        public void retry(VolleyError volleyError) throws VolleyError {
            throw volleyError;
        }
    }
