package com.talvaza.ggmsmultigym.amodule.application.enquiry.activity;

/**
 * Same values as AddEnquiryRetryPolicy: both getters return 50000, and errors are rethrown without retrying.
 */
class UpdateEnquiryRetryPolicy implements com.android.volley.RetryPolicy {
    final AddEnquiry activity;

    UpdateEnquiryRetryPolicy(AddEnquiry addEnquiry) {
        this.activity = addEnquiry;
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
