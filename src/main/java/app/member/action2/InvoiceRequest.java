/*
 * Plain Volley string request that also keeps a reference to the invoice adapter. It sends no body
 * parameters, so everything the server needs must be in the URL.
 */
package app.member.action2;

class InvoiceRequest extends com.android.volley.toolbox.StringRequest {
    final InvoiceAdapter adapter;
    InvoiceRequest(InvoiceAdapter adapter, int method, String url, com.android.volley.Response.Listener<String> responseListener,
            com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.adapter = adapter;
    }
}
