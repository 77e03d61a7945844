/*
 * Volley string request that submits a plan renewal as form parameters. getParams reads
 * RenewPlan's fields when Volley builds the body, so those fields must be set before the request
 * is sent. It blanks the discount keys when the prompt is still chosen and sends amounts as whole
 * numbers.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import java.util.HashMap;
import java.util.Map;

class RenewPlanRequest extends com.android.volley.toolbox.StringRequest {
     final RenewPlan renewPlan;

    RenewPlanRequest(RenewPlan renewplan, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener)
    {
        super(method, url, listener, errorListener);
        this.renewPlan = renewplan;
    }

    protected Map<String, String> getParams()
            throws com.android.volley.AuthFailureError {
        Map params = new HashMap();
        params.put("date", renewPlan.uDate);
        params.put("member_id", renewPlan.memberPlanId1);
        params.put("cheque_no", renewPlan.chequeNo);
        params.put("bank_name", renewPlan.bankName);
        params.put("cheque_date", renewPlan.chequeDate);
        params.put("card_no", renewPlan.cardNo);
        params.put("card_transaction_detail", renewPlan.cardDetail);
        params.put("online_payment_method", renewPlan.paymentMethod);
        params.put("transaction_detail", renewPlan.onlineDetail);
        // plan_id comes from planName, which the item-selected listener fills from planIdList.
        params.put("plan_id", renewPlan.planName);
        params.put("start_date", renewPlan.startDate);
        params.put("expiry_date", renewPlan.expiryDate);
        params.put("payment_method", renewPlan.paymentMethodSelected);
        // These two keys are always sent empty.
        params.put("$sir_charge", "");
        params.put("$sir_charge_amt", "");
        // The literal "{," is prefixed to selectedNamesText; for example "GST" is sent as "{,GST".
        params.put("$tax_string", "{," + renewPlan.selectedNamesText);
        params.put("expiry_date_pt", renewPlan.ptExpiryDate);
        params.put("paid_amount", renewPlan.paidAmount);
        params.put("reminder_date", renewPlan.dueDateReminder);
        // The spinner prompt "Discount Type" (case ignored) means no discount, so both keys go out
        // empty. Otherwise the type is lower-cased, so "Percentage" is sent as "percentage".
        if (renewPlan.discountType.equalsIgnoreCase("Discount Type"))
        {
            params.put("discount_type", "");
            params.put("discount", "");
        } else
        {
            params.put("discount_type", renewPlan.discountType.toLowerCase());
            params.put("discount", renewPlan.discount);
        }
        // The int cast drops the fraction toward zero, so 1499.99 is sent as "1499".
        params.put("amount", String.valueOf((int)renewPlan.baseAmount));
        params.put("tax_amount", String.valueOf((int)renewPlan.taxAmount));
        params.put("due_amount", String.valueOf((int)renewPlan.dueAmount));
        params.put("gymid", renewPlan.gymSubsId);
        params.put("log_by", renewPlan.userId);
        return params;
    }
}
