/*
 * A Volley StringRequest that passes its method, URL and listeners straight to the parent and also
 * keeps the adapter that created it.
 */
package app.member.printhistory;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

class InvoiceRequest extends StringRequest { final PrintHistoryAdapter adapter; InvoiceRequest(PrintHistoryAdapter adapter, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) { super(method,url,listener,errorListener); this.adapter=adapter; }
}
