/*
 * Volley failure handler for the payment delete request.
 */
package app.gym.client.ui.member.adapter.payment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DeleteErrorListener implements Response.ErrorListener {
    final PaymentAdapter owner;

    DeleteErrorListener(PaymentAdapter owner){
        this.owner=owner;
    }
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Only the progress dialog is closed; no message is shown and the list is not refreshed.
        this.owner.progressDialog.dismiss();
    }
}
