/*
 * On any Volley error for an invoice fetch, only closes the adapter's progress dialog; nothing is
 * shown to the user.
 */
package app.member.action;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class InvoiceErrorListener implements Response.ErrorListener {

    final InvoiceAdapter owner;

    InvoiceErrorListener(InvoiceAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        owner.progressDialog.dismiss();
    }
}
