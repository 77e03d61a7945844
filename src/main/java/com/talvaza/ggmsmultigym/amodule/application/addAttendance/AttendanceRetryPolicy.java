/*
 * Supplies the Volley retry policy that loadMembers attaches to the member-list request.
 */
package com.talvaza.ggmsmultigym.amodule.application.addAttendance;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Returns 500000 from both value methods, and its failure hook rethrows the error.
 */
class AttendanceRetryPolicy implements RetryPolicy {
    final AddAttendance activity;
    AttendanceRetryPolicy(AddAttendance i){
        activity=i;
    }
    @Override
    public int getCurrentTimeout() {
        return 500000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 500000;
    }

    /**
     * Rethrowing the error makes Volley stop at the first failure and pass it to
     * MemberListErrorListener. Volley reads the timeout as milliseconds, so 500000 lets one
     * attempt wait 500 seconds.
     */
    @Override
    public void retry(VolleyError volleyError) throws VolleyError {
        throw volleyError;
    }
}
