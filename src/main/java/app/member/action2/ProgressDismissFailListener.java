/*
 * A Volley error listener that only closes the adapter's progress dialog, without showing the user
 * any message.
 */
package app.member.action2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ProgressDismissFailListener implements Response.ErrorListener {
    final MemberListAdapter screen;

    ProgressDismissFailListener(MemberListAdapter screen) {
        this.screen = screen;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.screen.progressDialog.dismiss();
    }
}
