// Stand-in for Razorpay's PaymentResultListener (com.razorpay:checkout): the activity told how a checkout ended.
package com.razorpay;

public interface PaymentResultListener {
    void onPaymentSuccess(String razorpayPaymentID);

    void onPaymentError(int code, String response);
}
