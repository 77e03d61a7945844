package com.talvaza.ggmsmultigym.amodule.application.member.activity;

/**
 * Both getters return the fixed value 50000. The error callback rethrows the error.
 */
class AddOnRetryPolicy implements com.android.volley.RetryPolicy {

    AddOn addOn;
    AddOnRetryPolicy(AddOn addOnParam)
    {
        addOn = addOnParam;
    }
    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError {
        throw error;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }
}
