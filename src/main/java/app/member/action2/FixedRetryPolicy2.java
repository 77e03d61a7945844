/*
 * Volley retry policy that gives each attempt a 50000 ms timeout. Because retry rethrows, Volley
 * fails the request after its first failed attempt, and the retry count stays fixed.
 */
package app.member.action2;

/**
 * Both getters always return 50000, and retry(error) always rethrows.
 */
class FixedRetryPolicy2 implements com.android.volley.RetryPolicy {
    final MemberListAdapter owner;
    FixedRetryPolicy2(MemberListAdapter owner) { this.owner = owner; }
    @Override public int getCurrentTimeout() { return 50000; }
    @Override public int getCurrentRetryCount() { return 50000; }
    @Override public void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError { throw error; }
}
