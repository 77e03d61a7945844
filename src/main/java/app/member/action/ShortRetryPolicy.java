package app.member.action;

/**
 * Returns 50000 from both getCurrentTimeout() and getCurrentRetryCount(); retry(error) rethrows the error without retrying.
 */
class ShortRetryPolicy implements com.android.volley.RetryPolicy {

    final MemberListAdapter presenter;

    ShortRetryPolicy(MemberListAdapter adapter) {
        this.presenter = adapter;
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
