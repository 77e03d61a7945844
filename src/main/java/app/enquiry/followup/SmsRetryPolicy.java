/*
 * Volley retry policy that allows a single attempt per request.
 */
package app.enquiry.followup;

class SmsRetryPolicy implements com.android.volley.RetryPolicy {
    final EnquiryAdapter activity;

    SmsRetryPolicy( EnquiryAdapter activity){
        this.activity = activity;
    }

    /**
     * Volley reads this value as milliseconds, so each attempt waits 50 seconds.
     */
    @Override
    public int getCurrentTimeout() {
        // Both getters return 50000; retry(error) rethrows the error.
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError {
        throw error;

    }
}
