package app.gym.client.ui.member.adapter.payment;

import c.b.a.a.u;
import c.b.a.t;

/**
 * Keeps a reference to the owning adapter and passes method, URL and listeners to the base class
 * unchanged.
 */
class PaymentDeleteRequest extends u {
    final PaymentAdapter owner;

    PaymentDeleteRequest(PaymentAdapter owner,int method, String url, t.b_2 responseListener, t.a_2 errorListener){
        super(method, url, (t.b_2<String>) responseListener, errorListener);
        this.owner=owner;
    }
}
