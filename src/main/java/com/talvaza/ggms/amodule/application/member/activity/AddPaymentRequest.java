/*
 * A Volley string request that posts a payment. Volley calls getParams when it builds the request
 * body, and getParams reads the payment screen's fields at that moment. Those fields must
 * therefore be set before the request is sent.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import java.util.HashMap;
import java.util.Map;

class AddPaymentRequest extends com.android.volley.toolbox.StringRequest {

    final AddPayment addPayment;

    @Override
    protected Map<String, String> getParams()
        throws com.android.volley.AuthFailureError
    {
        // A new map is built on each call, and every key is put in whatever the chosen method. For
        // a card payment, for example, the cheque fields are still sent with whatever values the
        // screen holds.
        Map<String, String> map = new HashMap<>();
        map.put("member_id", addPayment.memberId);
        map.put("entry_date", addPayment.date);
        map.put("amount", addPayment.amount);
        map.put("invoice_no", addPayment.invoiceNo);
        map.put("reminder_date", addPayment.dueDate);
        map.put("payment_method", addPayment.selectedPaymentMethod);
        map.put("cheque_no", addPayment.chequeNumber);
        map.put("bank_name", addPayment.bankName);
        map.put("cheque_date", addPayment.chequeDate);
        map.put("card_no", addPayment.cardNumber);
        map.put("card_transaction_detail", addPayment.cardDetails);
        map.put("online_payment_method", addPayment.paymentMethod);
        map.put("transaction_detail", addPayment.onlineDetails);
        map.put("detail", addPayment.details);
        map.put("gymid", addPayment.gymId);
        map.put("log_by", addPayment.userId);
        return map;
    }

    AddPaymentRequest(AddPayment addpayment, int i, String s, com.android.volley.Response.Listener responselistener, com.android.volley.Response.ErrorListener errorlistener)
    {
        super(i, s, responselistener, errorlistener);
        addPayment = addpayment;
    }
}
