/*
 * Volley error handler that only closes the given progress dialog; the error itself is neither
 * shown nor logged.
 */
package app.member.action;

import android.app.ProgressDialog;

class ProgressDismissListener implements com.android.volley.Response.ErrorListener {

    final MemberListAdapter presenter;
    final ProgressDialog dialog;

    ProgressDismissListener(MemberListAdapter adapter, ProgressDialog dialog) {
        this.presenter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        dialog.dismiss();
    }
}
