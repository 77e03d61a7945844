package app.member.action;

/**
 * Both int overrides return 50000, as in MemberRetryPolicy. The error override rethrows the error.
 */
class ExpiryRetryPolicy implements com.android.volley.RetryPolicy {
    final MemberListAdapter owner;

    ExpiryRetryPolicy(MemberListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public void retry(com.android.volley.VolleyError e) throws com.android.volley.VolleyError {
        throw e;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }
}
