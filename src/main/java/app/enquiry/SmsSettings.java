/*
 * Volley retry policy with a fixed 50000 ms timeout, a reported retry count of 50000, and a retry
 * step that rethrows, so each failure goes to the error listener at once.
 */
package app.enquiry;

class SmsSettings implements com.android.volley.RetryPolicy {
    final EnquiryAdapter activity;

    SmsSettings(EnquiryAdapter enquiryAdapter) {
        this.activity = enquiryAdapter;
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
     * The error is rethrown, so the request is not retried.
     */
    @Override
    public void retry(com.android.volley.VolleyError volleyError) throws com.android.volley.VolleyError {
        throw volleyError;
    }
}
