/*
 * Volley error handler that only closes the adapter's shared progressDialog, the same as
 * ErrorDismissListener.
 */
package app.member.action2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ProgressDismissErrorListener implements Response.ErrorListener {
    final MemberListAdapter owner;

    ProgressDismissErrorListener(MemberListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        owner.progressDialog.dismiss();
    }
}
