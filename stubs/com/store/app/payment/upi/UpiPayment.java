// Stand-in for the UPI payment library: no UPI app is reached, so every payment answers failed.
package com.store.app.payment.upi;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * A UPI payment request built from the payee, the transaction ids, a description and the amount.
 * startPayment reports to the status listener on the main thread; this stand-in pays nothing and
 * always reports a failed transaction.
 */
public class UpiPayment {

    /** Told how a started payment ended. */
    public interface StatusListener {
        void onTransactionSuccess();

        void onTransactionFailed();
    }

    final Activity activity;
    final String payeeVpa, payeeName, transactionId, transactionRefId, description, amount;
    StatusListener statusListener;

    UpiPayment(Builder b) {
        activity = b.activity;
        payeeVpa = b.payeeVpa;
        payeeName = b.payeeName;
        transactionId = b.transactionId;
        transactionRefId = b.transactionRefId;
        description = b.description;
        amount = b.amount;
    }

    public void setStatusListener(StatusListener listener) {
        statusListener = listener;
    }

    public void startPayment() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (statusListener != null) {
                    statusListener.onTransactionFailed();
                }
            }
        });
    }

    public static class Builder {
        Activity activity;
        String payeeVpa, payeeName, transactionId, transactionRefId, description, amount;

        public void setActivity(Activity activity) {
            this.activity = activity;
        }

        public void setPayeeVpa(String payeeVpa) {
            this.payeeVpa = payeeVpa;
        }

        public void setPayeeName(String payeeName) {
            this.payeeName = payeeName;
        }

        public void setTransactionId(String transactionId) {
            this.transactionId = transactionId;
        }

        public void setTransactionRefId(String transactionRefId) {
            this.transactionRefId = transactionRefId;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public UpiPayment build() {
            return new UpiPayment(this);
        }
    }
}
