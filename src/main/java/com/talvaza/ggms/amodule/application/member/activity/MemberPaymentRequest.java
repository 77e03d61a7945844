/*
 * Sends a recorded payment to the server as a Volley string request whose form fields come from an
 * AddPayment screen. Volley calls getParams when it builds the request body, so the values are
 * read from the AddPayment fields at that moment, not when the request is constructed.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class MemberPaymentRequest extends StringRequest {

    final AddPayment payment;

    MemberPaymentRequest(AddPayment payment, int method, String url, Response.Listener<String>
            listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.payment = payment;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> paymentData = new HashMap<>();
        paymentData.put("entry_date", payment.date);
        paymentData.put("member_id", payment.memberId);
        paymentData.put("id", payment.invoiceId);
        paymentData.put("invoice_no", payment.invoiceNo);
        paymentData.put("plan_id", payment.planLabel);
        paymentData.put("plan_amount", payment.extraText);
        paymentData.put("paid_amount", payment.paidAmount);
        paymentData.put("details", payment.details);
        // The tax ids are sent with a literal "{," in front of them.
        paymentData.put("tax_string", "{," + payment.taxIds);
        // The tax amount is truncated, not rounded: 18.9 is sent as "18".
        paymentData.put("tax_amount", String.valueOf((int) payment.taxAmount));
        paymentData.put("start_date", payment.startDate);
        paymentData.put("expiry_date", payment.expiryDate);

        String discountType = payment.discountType;
        // "Discount Type", in any letter case, means no discount was chosen, so both discount
        // fields go out empty; otherwise the type is lower-cased, so "Percentage" becomes
        // "percentage".
        if (discountType.equalsIgnoreCase("Discount Type")) {
            paymentData.put("discount_type", "");
            paymentData.put("discount", "");
        } else {
            paymentData.put("discount_type", discountType.toLowerCase());
            paymentData.put("discount", payment.discount);
        }

        // Cheque, card and online fields are all sent whatever payment method is selected.
        paymentData.put("payment_method", payment.selectedPaymentMethod);
        paymentData.put("cheque_no", payment.chequeNumber);
        paymentData.put("bank_name", payment.bankName);
        paymentData.put("cheque_date", payment.chequeDate);
        paymentData.put("card_no", payment.cardNumber);
        paymentData.put("card_transaction_detail", payment.cardDetails);

        paymentData.put("online_payment_method", payment.paymentMethod);
        paymentData.put("transaction_detail", payment.onlineDetails);

        paymentData.put("gymid", payment.gymId);
        paymentData.put("log_by", payment.userId);

        return paymentData;
    }
}
