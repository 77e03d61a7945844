/*
 * Volley retry policy for the punch request: it reports a 50000 ms timeout, and retry rethrows, so
 * the punch is not resent.
 */
package com.talvaza.ggms.amodule.application.addAttendance;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class PunchRetryPolicy implements RetryPolicy {
    final AddAttendance attendance;

    PunchRetryPolicy(AddAttendance attendance) {
        this.attendance = attendance;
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
     * Rethrows the error passed in, so the request is not resent.
     */
    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }
}
