/*
 * Volley error handler that dismisses the progress dialog passed to it, unlike the handlers that
 * close the adapter's shared progressDialog field.
 */
package app.member.action2;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DismissProgressErrorListener implements Response.ErrorListener {
    final MemberListAdapter owner;
    final ProgressDialog progress;

    DismissProgressErrorListener(MemberListAdapter owner, ProgressDialog progress) {
        this.owner = owner;
        this.progress = progress;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        progress.dismiss();
    }
}
