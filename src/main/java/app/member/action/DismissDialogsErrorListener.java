/*
 * Volley error handler that closes both the adapter's progress dialog and the given dialog, so a
 * failed request leaves neither on screen.
 */
package app.member.action;

import android.app.Dialog;

class DismissDialogsErrorListener implements com.android.volley.Response.ErrorListener {
    final MemberListAdapter owner;
    final Dialog dialog;

    DismissDialogsErrorListener(MemberListAdapter owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        owner.progressDialog.dismiss();
        dialog.dismiss();
    }
}
