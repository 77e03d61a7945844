/*
 * Volley error handler with an empty body: a failed request is dropped without any message.
 */
package app.member.action2;

class NoOpErrorListener implements com.android.volley.Response.ErrorListener {
    final MemberListAdapter owner;
    NoOpErrorListener(MemberListAdapter owner) { this.owner = owner; }
    public void onErrorResponse(com.android.volley.VolleyError error) { }
}
