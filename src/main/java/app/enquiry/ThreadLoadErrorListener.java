/*
 * On a failed history request, only hides the sheet's progress bar; no adapter is set on the list,
 * so it stays empty and no message is shown.
 */
package app.enquiry;

import android.view.View;
import android.widget.ProgressBar;

class ThreadLoadErrorListener implements com.android.volley.Response.ErrorListener {
    final EnquiryAdapter owner;
    final ProgressBar progressBar;

    ThreadLoadErrorListener(EnquiryAdapter owner, ProgressBar progressBar) {
        this.owner = owner;
        this.progressBar = progressBar;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        progressBar.setVisibility(View.GONE);
    }
}
