/*
 * Volley string request that posts a plan upgrade. getParams reads UpgradePlan's fields when
 * Volley builds the body and maps them to form keys. It blanks the discount keys when the prompt
 * is still chosen, sends amounts as whole numbers and adds trainer or old-plan keys depending on
 * the service type.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import java.util.HashMap;
import java.util.Map;

class UpgradePlanRequest extends com.android.volley.toolbox.StringRequest {
    final UpgradePlan upgradePlan;

    UpgradePlanRequest(UpgradePlan upgradeplan, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener)
    {
        super(method, url, listener, errorListener);
        this.upgradePlan = upgradeplan;
    }

    protected Map<String, String> getParams()
            throws com.android.volley.AuthFailureError {
        Map params = new HashMap();
        params.put("member_id", upgradePlan.memberId);
        params.put("start_date", upgradePlan.startDate);
        params.put("expiry_date", upgradePlan.expiryDate);
        params.put("expiry_date_pt", upgradePlan.ptExpiryDate);
        params.put("date", upgradePlan.date);
        // These two keys and details are always sent empty.
        params.put("sir_charge_amt", "");
        params.put("sir_charge", "");
        params.put("paid_amount", upgradePlan.paidAmount);
        params.put("plan_id", upgradePlan.selectedPlanId);
        params.put("payment_method", upgradePlan.selectedPaymentType);
        params.put("cheque_no", upgradePlan.chequeNumber);
        params.put("bank_name", upgradePlan.chequeBankName);
        params.put("cheque_date", upgradePlan.chequeDate);
        params.put("card_no", upgradePlan.cardNumber);
        params.put("card_transaction_detail", upgradePlan.cardDetails);
        params.put("online_payment_method", upgradePlan.paymentTypeMethod);
        params.put("transaction_detail", upgradePlan.onlineDetails);
        params.put("details", "");
        // The literal "{," is prefixed to addonNameList's text, the same shape the renewal request
        // sends.
        params.put("tax_string", "{," + upgradePlan.addonNameList);
        params.put("reminder_date", upgradePlan.dueDate1);
        // The prompt "Discount Type" (case ignored) sends both discount keys empty; any other type
        // is lower-cased.
        if (upgradePlan.selectedDiscountType.equalsIgnoreCase("Discount Type"))
        {
            params.put("discount_type", "");
            params.put("discount", "");
        } else
        {
            params.put("discount_type", upgradePlan.selectedDiscountType.toLowerCase());
            params.put("discount", upgradePlan.discountGiven);
        }
        // Each amount is cast to int, dropping any fraction toward zero, so 999.9 is sent as
        // "999".
        params.put("amount", String.valueOf((int)upgradePlan.invoiceAmount));
        params.put("tax_amount", String.valueOf((int)upgradePlan.taxAmount));
        params.put("due_amount", String.valueOf((int)upgradePlan.dueAmount));
        // "pt" (any case) adds trainer, old_plan and plann_amount; "groupx" adds old_plan and
        // plann_amount; any other type sends none of the three.
        if (upgradePlan.serviceType.equalsIgnoreCase("pt"))
        {
            // trainer is filled from selectedPlanName, and old_plan from selectedPlan.
            params.put("trainer", upgradePlan.selectedPlanName);
            params.put("old_plan", upgradePlan.selectedPlan);
            params.put("plann_amount", upgradePlan.amount2);
        } else
        if (upgradePlan.serviceType.equalsIgnoreCase("groupx"))
        {
            params.put("old_plan", upgradePlan.selectedPlan);
            params.put("plann_amount", upgradePlan.amount2);
        }
        params.put("gymid", upgradePlan.gymSubsId);
        params.put("log_by", upgradePlan.userId2);
        return params;
    }
}
