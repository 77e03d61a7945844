/*
 * Volley error handler that ignores every failure, so a failed request changes nothing on screen.
 */
package app.member.action2;

class EmptyErrorListener implements com.android.volley.Response.ErrorListener {
    final MemberListAdapter owner;
    EmptyErrorListener(MemberListAdapter owner) { this.owner = owner; }
    public void onErrorResponse(com.android.volley.VolleyError error) { }
}
