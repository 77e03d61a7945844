package com.talvaza.ggmsmultigym.amodule.application.enquiry.activity;

/**
 * Both getters return 50000, and the error hook rethrows the error, so no retry is made.
 */
class AddEnquiryRetryPolicy implements com.android.volley.RetryPolicy {
    final AddEnquiry activity;

    AddEnquiryRetryPolicy(AddEnquiry act) {
        this.activity = act;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public void retry(com.android.volley.VolleyError volleyError) throws com.android.volley.VolleyError {
        throw volleyError;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }
}
