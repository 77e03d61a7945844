/*
 * Handles a Volley error on the delete request. It only closes the progress dialog, so a failure
 * shows no message and triggers no refresh.
 */
package app.member.payment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DeleteErrorListener implements Response.ErrorListener {
    final PaymentHistoryAdapter adapter;

    DeleteErrorListener(PaymentHistoryAdapter adapterRef) {
        this.adapter = adapterRef;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        this.adapter.progressDialog.dismiss();
    }
}
