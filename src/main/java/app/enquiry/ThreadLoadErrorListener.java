package app.enquiry;

import android.view.View;
import android.widget.ProgressBar;

/**
 * On failure only the spinner is hidden. The history list gets no adapter and stays empty.
 */
class ThreadLoadErrorListener implements c.b.a.t.a_2 {
    final EnquiryAdapter owner;
    final ProgressBar progressBar;

    ThreadLoadErrorListener(EnquiryAdapter owner, ProgressBar progressBar) {
        this.owner = owner;
        this.progressBar = progressBar;
    }

    @Override
    public void a(c.b.a.y error) {
        progressBar.setVisibility(View.GONE);
    }
}
