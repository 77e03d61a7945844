/*
 * A plain Volley StringRequest that also carries the adapter. It overrides nothing, so every
 * delete parameter travels in the URL.
 */
package app.member.payment;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class DeleteRequest extends StringRequest {
    final PaymentHistoryAdapter adapter;

    DeleteRequest(PaymentHistoryAdapter adapterRef, int method, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.adapter = adapterRef;
    }
}
