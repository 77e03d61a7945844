/*
 * On a failed invoice request, closes the adapter's progress dialog and shows nothing else.
 */
package app.member.action2;

class InvoiceErrorListener implements com.android.volley.Response.ErrorListener {
    final InvoiceAdapter adapter;
    InvoiceErrorListener(InvoiceAdapter adapter) {
        this.adapter = adapter;
    }
    public void onErrorResponse(com.android.volley.VolleyError error) {
        adapter.progressDialog.dismiss();
    }
}
