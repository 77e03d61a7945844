/*
 * On a failed bill request, only closes the progress dialog that loadInvoice opened; no message is
 * shown.
 */
package app.member.invoice;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class InvoiceErrorListener implements Response.ErrorListener {
    final InvoiceAdapter adapter;

    InvoiceErrorListener(InvoiceAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        adapter.progressDialog.dismiss();
    }
}
