/*
 * Sends one payment's details to the server as form fields, taken from the AddPayment object given
 * at construction. Volley calls getParams when it builds the request body, so the values are read
 * from that object when the request is sent, not when it is created. Each entry maps a server form
 * key to one AddPayment field.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class PaymentPostRequest extends StringRequest {

    /**
     * The AddPayment whose fields getParams reads each time Volley asks for the body.
     */
    final AddPayment payment;

    PaymentPostRequest(AddPayment payment, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.payment = payment;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // Some keys differ from the field they carry: invoiceDate goes out as entry_date,
        // dueDateReminder as reminder_date, chequeBank as bank_name and userId as log_by.
        Map<String, String> params = new HashMap<>();
        params.put("member_id", payment.memberId);
        params.put("entry_date", payment.invoiceDate);
        params.put("amount", payment.amount);
        params.put("invoice_no", payment.invoiceNo);
        params.put("reminder_date", payment.dueDateReminder);
        params.put("payment_method", payment.paymentMethod);
        params.put("cheque_no", payment.chequeNo);
        params.put("bank_name", payment.chequeBank);
        params.put("cheque_date", payment.chequeDate);
        params.put("card_no", payment.cardNo);
        params.put("card_transaction_detail", payment.cardDetail);
        params.put("online_payment_method", payment.onlineMethod);
        params.put("transaction_detail", payment.onlineDetail);
        params.put("detail", payment.details);
        params.put("gymid", payment.gymId);
        params.put("log_by", payment.userId);
        params.put("org_id", payment.orgId);
        params.put("plan_type", payment.addPlanType);
        return params;
    }
}
