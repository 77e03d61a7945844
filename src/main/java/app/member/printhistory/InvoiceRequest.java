package app.member.printhistory;

import c.b.a.a.u;
import c.b.a.t;

/**
 * All arguments pass to u unchanged. The adapter is only stored.
 */
class InvoiceRequest extends u { final PrintHistoryAdapter adapter; InvoiceRequest(PrintHistoryAdapter adapter, int method, String url, t.b_2 listener, t.a_2 errorListener) { super(method,url,listener,errorListener); this.adapter=adapter; }
}
