/*
 * Volley error handler that hides the given ProgressBar with GONE, so it takes no layout space; no
 * message or retry follows the failure.
 */
package app.enquiry.followup;

import android.view.View;
import android.widget.ProgressBar;

class HideProgressListener implements com.android.volley.Response.ErrorListener {

    final EnquiryAdapter activity;
    final ProgressBar progressBar;
    HideProgressListener( EnquiryAdapter activity,  ProgressBar progressBar){
        this.activity = activity;
        this.progressBar = progressBar;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        progressBar.setVisibility(View.GONE);
    }
}
