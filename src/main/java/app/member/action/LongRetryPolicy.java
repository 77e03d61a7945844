package app.member.action;

/**
 * Like ShortRetryPolicy but ten times larger: returns 500000 from both getCurrentTimeout() and getCurrentRetryCount().
 */
class LongRetryPolicy implements com.android.volley.RetryPolicy {

    final MemberListAdapter presenter;

    LongRetryPolicy(MemberListAdapter adapter) {
        this.presenter = adapter;
    }

    @Override
    public int getCurrentTimeout() {
        return 500000;
    }

    @Override
    public void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError {
        throw error;
    }

    @Override
    public int getCurrentRetryCount() {
        return 500000;
    }
}
