package app.member.invoice;

import c.b.a.Response;
import c.b.a.VolleyError;

/**
 * Only dismisses the progress dialog, so a failed bill request shows no message.
 */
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
