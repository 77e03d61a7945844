// Stand-in for the UPI payment library's payment starter (single-gym member app): no UPI app is reached, so every payment answers failed.
package app.gym.core.upi.dialog;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.gym.core.upi.listener.PaymentListener;

/**
 * A UPI payment to the payee's VPA; start reports to the activity (a PaymentListener) on the main
 * thread. This stand-in pays nothing and always reports a failed payment.
 */
public class PaymentDialog {
    Activity activity;
    final String vpa, payeeName, orderNumber, transactionId, description, amount;

    PaymentDialog(Builder b) {
        activity = b.activity;
        vpa = b.vpa;
        payeeName = b.payeeName;
        orderNumber = b.orderNumber;
        transactionId = b.transactionId;
        description = b.description;
        amount = b.amount;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void start() {
        final Activity target = activity;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (target instanceof PaymentListener) {
                    ((PaymentListener) target).onFailed();
                }
            }
        });
    }

    public static class Builder {
        Activity activity;
        String vpa, payeeName, orderNumber, transactionId, description, amount;

        public void setActivity(Activity activity) {
            this.activity = activity;
        }

        public void setVpa(String vpa) {
            this.vpa = vpa;
        }

        public void setPayeeName(String payeeName) {
            this.payeeName = payeeName;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public void setTransactionId(String transactionId) {
            this.transactionId = transactionId;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public PaymentDialog build() {
            return new PaymentDialog(this);
        }
    }
}
