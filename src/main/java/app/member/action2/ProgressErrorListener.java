/*
 * When a request fails, only the adapter's progress dialog closes; the error is neither shown nor
 * logged.
 */
package app.member.action2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ProgressErrorListener implements Response.ErrorListener {
        final MemberListAdapter activity;

        ProgressErrorListener(MemberListAdapter adapter) { this.activity = adapter; }

        public void onErrorResponse(VolleyError volleyError) {
            this.activity.progressDialog.dismiss();
        }
    }
