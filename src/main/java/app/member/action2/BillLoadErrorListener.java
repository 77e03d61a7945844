/*
 * Volley error handler for the bill request: on any failure it hides the progress bar and shows
 * the given text view in its place, without reading the error itself.
 */
package app.member.action2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

class BillLoadErrorListener implements com.android.volley.Response.ErrorListener {

    final MemberListAdapter owner;
    final ProgressBar progressBar;
    final TextView contentView;

        BillLoadErrorListener(MemberListAdapter owner, ProgressBar progressBar, TextView contentView) {
            this.owner = owner;
            this.progressBar = progressBar;
            this.contentView = contentView;
        }

        @Override
        public void onErrorResponse(com.android.volley.VolleyError error) {
            progressBar.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
        }
    }
