package com.talvaza.ggms.amodule.application.addAttendance;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class MemberListRetryPolicy implements RetryPolicy {
    final AddAttendance attendance;

    MemberListRetryPolicy(AddAttendance attendance) {
        this.attendance = attendance;
    }

    @Override
    public int getCurrentTimeout() {
        // Same 500000 as getCurrentRetryCount(), ten times PunchRetryPolicy's 50000.
        return 500000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 500000;
    }

    /**
     * Rethrows the error: no further attempt is made.
     */
    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }
}
