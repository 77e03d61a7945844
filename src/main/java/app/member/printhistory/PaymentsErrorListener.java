/*
 * Handles a failed payment-list request for one bill row by hiding that row's spinner and showing
 * its not-found text. These are the same two views that loadPayments changed when the request
 * started.
 */
package app.member.printhistory;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PaymentsErrorListener implements Response.ErrorListener { final PrintHistoryAdapter adapter; final ProgressBar progressBar; final TextView errorText; PaymentsErrorListener(PrintHistoryAdapter adapter, ProgressBar progressBar, TextView errorText) { this.adapter=adapter; this.progressBar=progressBar; this.errorText=errorText; }
    @Override public void onErrorResponse(VolleyError error) { progressBar.setVisibility(View.GONE); errorText.setVisibility(View.VISIBLE); }
}
