package app.member.action2;

/**
 * On error this only closes the progress dialog. No message is shown.
 */
class InvoiceErrorListener implements c.b.a.t.a_2 {
    final InvoiceAdapter adapter;
    InvoiceErrorListener(InvoiceAdapter adapter) {
        this.adapter = adapter;
    }
    public void a(c.b.a.y error) {
        adapter.progressDialog.dismiss();
    }
}
