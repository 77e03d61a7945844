/*
 * Volley retry policy fitted to the permission-list request in NAddUser.loadParentPermissions: it
 * allows 500000 ms per attempt and rethrows the first error from retry, so a failed request is
 * never retried.
 */
package com.talvaza.ggms.amodule.application.usermgt.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class AddUserRetryPolicy implements RetryPolicy{
    final NAddUser activity;

    AddUserRetryPolicy(NAddUser activity) {
        this.activity = activity;
    }

    @Override
    public int getCurrentTimeout() {
        return 500000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 500000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }
}
