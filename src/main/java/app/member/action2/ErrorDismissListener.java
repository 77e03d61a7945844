/*
 * Volley error handler that closes the adapter's shared progressDialog, so that field must hold
 * the dialog shown for the request that failed.
 */
package app.member.action2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ErrorDismissListener implements Response.ErrorListener {
    final MemberListAdapter owner;

    ErrorDismissListener(MemberListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        owner.progressDialog.dismiss();
    }
}
