/*
 * Builds the form body of the Volley string request that saves a payment from the AddPayment
 * screen. getParams reads the screen's fields when Volley asks for the body, so the values sent
 * are those present then, not at construction. The plan and date keys are added only for the
 * add-member case; every other key is always sent.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class AddMemberPaymentRequest extends StringRequest {

    final AddPayment payment;

    AddMemberPaymentRequest(final AddPayment payment, final int method, final String url, final Response.Listener<String> responseListener, final Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.payment = payment;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        Map params = new HashMap();

        // activity is compared ignoring case, so "AddMember" also matches; the dates are read from
        // the text views and trimmed.
        if (payment.activity.equalsIgnoreCase("addmember")) {
            params.put("plan_id", payment.selectedPlanId);
            params.put("start_datee", payment.startDateView.getText().toString().trim());
            params.put("expiry_date", payment.expiryDateView.getText().toString().trim());
        }

        params.put("entry_date", payment.invoiceDate);
        params.put("member_id", payment.memberId);
        params.put("id", payment.invoiceId);
        params.put("invoice_no", payment.invoiceNo);
        params.put("plan_amount", payment.selectedPlanAmount);
        params.put("paid_amount", payment.paidAmount);
        params.put("details", payment.details);
        // The literal prefix "{," is put before taxIdsText unchanged; no other formatting is
        // applied.
        params.put("tax_string", "{,"+ payment.taxIdsText);
        String taxinclusive;
        if (payment.taxInclusiveCheck.isChecked()) {
            taxinclusive = "1";
        } else {
            taxinclusive = "0";
        }
        params.put("tax_include", taxinclusive);
        // Amounts are rounded half up before sending, e.g. a taxAmount of 12.5 goes as "13" and
        // 12.49 as "12".
        params.put("tax_amount", String.valueOf(Math.round(payment.taxAmount)));
        params.put("due_amount", String.valueOf(Math.round(payment.balanceDue)));

        // The value "Discount Type" means no discount was chosen, so both discount keys go as
        // empty strings; otherwise the type is sent lower-cased with discountValue.
        if(payment.discountType.equalsIgnoreCase("Discount Type")){
            params.put("discount_type", "");
            params.put("discount", "");

        } else {
            params.put("discount_type", payment.discountType.toLowerCase());
            params.put("discount", payment.discountValue);
        }

        params.put("payment_method", payment.paymentMethod);
        params.put("cheque_no", payment.chequeNo);
        params.put("bank_name", payment.chequeBank);
        params.put("cheque_date", payment.chequeDate);
        params.put("card_no", payment.cardNo);
        params.put("card_transaction_detail", payment.cardDetail);
        params.put("online_payment_method", payment.onlineMethod);
        params.put("transaction_detail", payment.onlineDetail);
        params.put("gymid", payment.gymId);
        params.put("log_by", payment.userId);

        return params;
    }
}
