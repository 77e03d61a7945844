/*
 * Closes the adapter's progress dialog when the invoice request fails; nothing else is shown to
 * the user.
 */
package app.member.printhistory;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class InvoiceErrorListener implements Response.ErrorListener { final PrintHistoryAdapter adapter; InvoiceErrorListener(PrintHistoryAdapter adapter) { this.adapter=adapter; }
    @Override public void onErrorResponse(VolleyError error) { adapter.progressDialog.dismiss(); }
}
