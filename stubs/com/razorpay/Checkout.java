// Stand-in for Razorpay's Checkout (com.razorpay:checkout): no payment gateway is reachable, so every checkout ends unpaid through onPaymentError.
package com.razorpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {
    public static final int PAYMENT_CANCELED = 0;
    public static final int NETWORK_ERROR = 2;
    public static final int INVALID_OPTIONS = 3;

    public Checkout() {
    }

    /** Answers the activity (a PaymentResultListener) that the payment failed; nothing is charged. */
    public void open(final Activity activity, JSONObject options) {
        if (!(activity instanceof PaymentResultListener)) {
            throw new IllegalArgumentException("The activity must implement PaymentResultListener");
        }
        final int code = options == null || !options.has("amount") ? INVALID_OPTIONS : NETWORK_ERROR;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ((PaymentResultListener) activity).onPaymentError(code, code == INVALID_OPTIONS
                        ? "Payment failed: amount is missing" : "Payment failed: the payment gateway is not reachable");
            }
        });
    }
}
