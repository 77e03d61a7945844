/*
 * A plain Volley string request that also keeps a reference to the invoice adapter. It adds no
 * headers, parameters or response parsing of its own.
 */
package app.member.action;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class InvoiceRequest extends StringRequest {

    final InvoiceAdapter owner;

    InvoiceRequest(InvoiceAdapter owner, int method, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.owner = owner;
    }
}
