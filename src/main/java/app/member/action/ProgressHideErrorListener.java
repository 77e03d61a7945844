/*
 * Volley error handler that closes the adapter's progress dialog and does nothing else, so no
 * message reaches the user.
 */
package app.member.action;

class ProgressHideErrorListener implements com.android.volley.Response.ErrorListener {
    final MemberListAdapter owner;

    ProgressHideErrorListener(MemberListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        owner.progressDialog.dismiss();
    }
}
