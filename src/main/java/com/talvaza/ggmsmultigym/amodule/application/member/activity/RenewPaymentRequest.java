/*
 * Builds the form body of the Volley string request that records a plan renewal payment from the
 * AddPayment screen; getParams reads the screen's fields when Volley asks for the body.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class RenewPaymentRequest extends StringRequest {

    final AddPayment addPayment;

    RenewPaymentRequest(final AddPayment addPayment, final int method, final String url, final Response.Listener<String> responseListener, final Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.addPayment = addPayment;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // Unlike AddMemberPaymentRequest, plan_id and the dates are always sent, the dates come
        // from the startDate and expiryDate fields rather than text views, and no tax_include or
        // due_amount key is included.
        Map params = new HashMap();

        params.put("entry_date", addPayment.invoiceDate);
        params.put("member_id", addPayment.memberId);
        params.put("id", addPayment.invoiceId);
        params.put("invoice_no", addPayment.invoiceNo);
        params.put("plan_id", addPayment.selectedPlanId);
        params.put("plan_amount", addPayment.selectedPlanAmount);
        params.put("paid_amount", addPayment.paidAmount);
        params.put("details", addPayment.details);
        // The literal "{," is put in front of taxIdsText as it stands.
        params.put("tax_string", "{,"+ addPayment.taxIdsText);
        // taxAmount is rounded half up, e.g. 7.5 is sent as "8".
        params.put("tax_amount", String.valueOf(Math.round(addPayment.taxAmount)));
        params.put("start_date", addPayment.startDate);
        params.put("expiry_date", addPayment.expiryDate);

        // A discountType equal to "Discount Type", ignoring case, sends empty discount type and
        // value; any other type is sent lower-cased with discountValue.
        if(addPayment.discountType.equalsIgnoreCase("Discount Type")){
            params.put("discount_type", "");
            params.put("discount", "");
        } else {
            params.put("discount_type", addPayment.discountType.toLowerCase());
            params.put("discount", addPayment.discountValue);
        }
        params.put("payment_method", addPayment.paymentMethod);
        params.put("cheque_no", addPayment.chequeNo);
        params.put("bank_name", addPayment.chequeBank);
        params.put("cheque_date", addPayment.chequeDate);
        params.put("card_no", addPayment.cardNo);
        params.put("card_transaction_detail", addPayment.cardDetail);
        params.put("online_payment_method", addPayment.onlineMethod);
        params.put("transaction_detail", addPayment.onlineDetail);
        params.put("gymid", addPayment.gymId);
        params.put("log_by", addPayment.userId);

        return params;
    }
}
