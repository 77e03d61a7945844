package app.member.printhistory;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import c.b.a.t;
import c.b.a.y;

class PaymentsErrorListener implements t.a_2 { final PrintHistoryAdapter adapter; final ProgressBar progressBar; final TextView errorText; PaymentsErrorListener(PrintHistoryAdapter adapter, ProgressBar progressBar, TextView errorText) { this.adapter=adapter; this.progressBar=progressBar; this.errorText=errorText; }
    /**
     * Runs on any request failure. It hides the spinner and shows the not-found text.
     */
    @Override public void a(y error) { progressBar.setVisibility(View.GONE); errorText.setVisibility(View.VISIBLE); }
}
