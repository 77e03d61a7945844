package com.talvaza.ggms.amodule.application.enquiry.activity;

/**
 * Policy for the update request. Both getters return 50000, and the error hook rethrows the error.
 */
class UpdateEnquiryRetryPolicy implements com.android.volley.RetryPolicy {

    final AddEnquiry enquiry;

     UpdateEnquiryRetryPolicy(AddEnquiry enquiry) {
        this.enquiry = enquiry;
    }

    @Override
    public void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError {
        throw error;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }
}
