/*
 * On a failed payments request, hides that row's loader and shows its no-payments text in place of
 * the history.
 */
package app.member.invoice;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PaymentsErrorListener implements Response.ErrorListener {
    final InvoiceAdapter adapter;

    final ProgressBar loader;

    final TextView messageView;

    PaymentsErrorListener(InvoiceAdapter adapter, ProgressBar loader, TextView messageView) {
        this.adapter = adapter;
        this.loader = loader;
        this.messageView = messageView;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The nested list keeps whatever adapter it had before.
        loader.setVisibility(View.GONE);
        messageView.setVisibility(View.VISIBLE);
    }
}
