package app.member.action;

/**
 * Both int overrides return 50000. The error override rethrows its argument, so no retry is made.
 */
class MemberRetryPolicy implements com.android.volley.RetryPolicy {
    final MemberListAdapter owner;

    MemberRetryPolicy(MemberListAdapter owner) {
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
