/*
 * Volley string request for a payment delete, holding a reference to its adapter.
 */
package app.gym.client.ui.member.adapter.payment;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

class PaymentDeleteRequest extends StringRequest {
    final PaymentAdapter owner;

    PaymentDeleteRequest(PaymentAdapter owner,int method, String url, Response.Listener responseListener, Response.ErrorListener errorListener){
        // The raw listener is cast to Listener<String>; DeleteResponseListener is the one passed
        // in.
        super(method, url, (Response.Listener<String>) responseListener, errorListener);
        this.owner=owner;
    }
}
