/*
 * Closes the reminder fragment's progress dialog when the due-list request fails, and does nothing
 * else.
 */
package app.member.plan;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DueListError implements Response.ErrorListener {
    final ReminderFragment fragment;
    DueListError(ReminderFragment f) {
        this.fragment = f;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.progressDialog.dismiss();
    }
}
