/*
 * On any Volley error for an adapter request, only closes the adapter's progress dialog; the error
 * is not shown to the user.
 */
package app.member.action;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DismissErrorListener implements Response.ErrorListener {

    final MemberListAdapter owner;

    DismissErrorListener(MemberListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        owner.progressDialog.dismiss();
    }
}
