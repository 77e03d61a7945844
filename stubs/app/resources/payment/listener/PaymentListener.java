// Stand-in for the UPI payment library's listener (multi-gym member app): told how a started payment ended.
package app.resources.payment.listener;

import app.resources.payment.model.PaymentResult;

public interface PaymentListener {
    void onPaymentSuccess();

    void onPaymentFailed();

    void onPaymentCancel();

    void onPaymentPending();

    void onPaymentResult(PaymentResult paymentResult);
}
