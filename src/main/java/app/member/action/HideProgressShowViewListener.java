/*
 * Volley error handler that hides the given progress bar and makes the given text view visible, so
 * a failed load replaces the spinner with that text.
 */
package app.member.action;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

class HideProgressShowViewListener implements com.android.volley.Response.ErrorListener {
    final MemberListAdapter owner;
    final ProgressBar bar;
    final TextView view;

    HideProgressShowViewListener(MemberListAdapter owner, ProgressBar bar, TextView view) {
        this.owner = owner;
        this.bar = bar;
        this.view = view;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        bar.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }
}
