/*
 * When a request fails, dismisses both the adapter's progress dialog and the dialog that started
 * the request, so neither stays open; the error itself is not shown or logged.
 */
package app.member.action2;

import android.app.Dialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DismissErrorListener implements Response.ErrorListener {
        final MemberListAdapter activity;
        final Dialog dialog;

        DismissErrorListener(MemberListAdapter adapter, Dialog dialog) { this.activity = adapter; this.dialog = dialog; }

        public void onErrorResponse(VolleyError volleyError) {
            this.activity.progressDialog.dismiss();
            this.dialog.dismiss();
        }
    }
