package com.talvaza.ggms.umodule.activity;

import com.android.volley.VolleyError;

// Both values are fixed at 50000; retry errors are passed back to the caller.
class ProfileRetryPolicy implements com.android.volley.RetryPolicy {
    final UserProfile profile;

    ProfileRetryPolicy(UserProfile userProfile) {
        this.profile = userProfile;
    }

    /**
     * getCurrentTimeout() and getCurrentRetryCount() return separate literals, so changing the value means changing both.
     */
    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public void retry(VolleyError volleyError) throws VolleyError {
        throw volleyError;
    }
}
