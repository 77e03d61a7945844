/*
 * Volley string request that also keeps a reference to the InvoiceAdapter issuing it; method, URL
 * and listeners go straight to StringRequest.
 */
package app.member.invoice;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

class InvoiceRequest extends StringRequest {
    final InvoiceAdapter owner;

    InvoiceRequest(InvoiceAdapter owner, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.owner = owner;
    }
}
