package app.member.printhistory;

import c.b.a.t;
import c.b.a.y;

class InvoiceErrorListener implements t.a_2 { final PrintHistoryAdapter adapter; InvoiceErrorListener(PrintHistoryAdapter adapter) { this.adapter=adapter; }
    /**
     * Only closes the wait dialog. No message is shown on a failed fetch.
     */
    @Override public void a(y error) { adapter.progressDialog.dismiss(); }
}
