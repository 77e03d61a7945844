// Stand-in for the UPI payment library's payment request (multi-gym member app): no UPI app is reached, so every payment answers failed.
package app.resources.payment.core;

import android.os.Handler;
import android.os.Looper;

import app.resources.payment.listener.PaymentListener;

/**
 * A UPI payment to the payee's VPA; start reports to the listener on the main thread. This
 * stand-in pays nothing and always reports a failed payment.
 */
public class PaymentRequest {
    PaymentListener listener;
    final String payeeVpa, payeeName, transactionRef, transactionTime, description, amount;

    PaymentRequest(Builder b) {
        listener = b.listener;
        payeeVpa = b.payeeVpa;
        payeeName = b.payeeName;
        transactionRef = b.transactionRef;
        transactionTime = b.transactionTime;
        description = b.description;
        amount = b.amount;
    }

    public void setListener(PaymentListener listener) {
        this.listener = listener;
    }

    public void start() {
        final PaymentListener target = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (target != null) {
                    target.onPaymentFailed();
                }
            }
        });
    }

    public static class Builder {
        PaymentListener listener;
        String payeeVpa, payeeName, transactionRef, transactionTime, description, amount;

        public void setListener(PaymentListener listener) {
            this.listener = listener;
        }

        public void setPayeeVpa(String payeeVpa) {
            this.payeeVpa = payeeVpa;
        }

        public void setPayeeName(String payeeName) {
            this.payeeName = payeeName;
        }

        public void setTransactionRef(String transactionRef) {
            this.transactionRef = transactionRef;
        }

        public void setTransactionTime(String transactionTime) {
            this.transactionTime = transactionTime;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public PaymentRequest build() {
            return new PaymentRequest(this);
        }
    }
}
