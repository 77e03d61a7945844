// Stand-in for the UPI payment library's listener (single-gym member app): told how a started payment ended.
package app.gym.core.upi.listener;

import app.gym.core.upi.model.PaymentResponse;

public interface PaymentListener {
    void onSuccess();

    void onFailed();

    void onCancel();

    void onPending();

    void onPaymentResponse(PaymentResponse paymentResponse);
}
