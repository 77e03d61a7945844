package app.member.action2;

/**
 * Keeps a reference to the adapter and passes everything else to the superclass.
 */
class InvoiceRequest extends c.b.a.a.u {
    final InvoiceAdapter adapter;
    InvoiceRequest(InvoiceAdapter adapter, int method, String url, c.b.a.t.b_2<String> responseListener,
            c.b.a.t.a_2 errorListener) {
        super(method, url, responseListener, errorListener);
        this.adapter = adapter;
    }
}
