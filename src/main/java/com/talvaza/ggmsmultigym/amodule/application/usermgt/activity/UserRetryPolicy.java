/*
 * Volley retry policy with a 500000 ms (500 s) timeout. retry rethrows the error at once, so a
 * failed request is reported after the first attempt despite the large retry count.
 */
package com.talvaza.ggmsmultigym.amodule.application.usermgt.activity;

class UserRetryPolicy implements com.android.volley.RetryPolicy {
    final AddUser addUser;
    UserRetryPolicy(AddUser addUser) {
        this.addUser = addUser;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000 * 10;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000 * 10;
    }

    @Override
    public void retry(com.android.volley.VolleyError volleyError) throws com.android.volley.VolleyError {
        throw volleyError;
    }
}
