package app.gym.client.ui.member.adapter.payment;

import c.b.a.t;
import c.b.a.y;

/**
 * On a failed request only the progress dialog closes. No message is shown and nothing is
 * refreshed.
 */
class DeleteErrorListener implements t.a_2 {
    final PaymentAdapter owner;

    DeleteErrorListener(PaymentAdapter owner){
        this.owner=owner;
    }
    @Override
    public void a(y volleyError) {
        this.owner.progressDialog.dismiss();
    }
}
