/*
 * Volley StringRequest for a plan renewal; getParams reads the RenewPlan screen's current fields
 * and maps them to the form parameters it posts.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import java.util.HashMap;
import java.util.Map;

class RenewPlanRequest extends com.android.volley.toolbox.StringRequest {
    final RenewPlan plan;

    RenewPlanRequest(RenewPlan plan, int method, String url, com.android.volley.Response.Listener responseListener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.plan = plan;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        Map<String, String> params = new HashMap<>();
        // Fields are read when Volley builds the body, not when the request is created, so later
        // edits on the screen are sent.
        params.put("date", this.plan.billDate);
        params.put("member_id", this.plan.memberData.getMemberId());
        params.put("cheque_no", this.plan.chequeNo);
        params.put("bank_name", this.plan.bankName);
        params.put("cheque_date", this.plan.chequeDateText);
        params.put("card_no", this.plan.cardNo);
        params.put("card_transaction_detail", this.plan.cardDetailText);
        params.put("online_payment_method", this.plan.paymentMethodText);
        params.put("transaction_detail", this.plan.onlineDetailText);
        params.put("plan_id", this.plan.planId);
        params.put("start_date", this.plan.startDateText);
        params.put("expiry_date", this.plan.expiryDateText);
        params.put("payment_method", this.plan.paymentMethod);
        // Both surcharge parameters are always sent empty.
        params.put("sir_charge", "");
        params.put("sir_charge_amt", "");
        // The discount names are sent with a "{," prefix.
        params.put("tax_string", "{," + this.plan.discountNames);
        // The checkbox is sent as "1" when checked and "0" otherwise.
        params.put("tax_include", this.plan.taxInclusiveBox.isChecked() ? "1" : "0");
        params.put("expiry_date_pt", this.plan.ptExpiryText);
        params.put("paid_amount", this.plan.paidAmount);
        params.put("reminder_date", this.plan.dueDate);
        // "Discount Type", matched ignoring case, sends empty discount fields; any other choice is
        // sent in lower case together with discountText.
        if (this.plan.discountType.equalsIgnoreCase("Discount Type")) {
            params.put("discount_type", "");
            params.put("discount", "");
        } else {
            params.put("discount_type", this.plan.discountType.toLowerCase());
            params.put("discount", this.plan.discountText);
        }
        // Money values are rounded to whole numbers before sending, with halves rounding up:
        // 1499.5 becomes "1500" and 1499.4 becomes "1499".
        params.put("amount", String.valueOf(Math.round(this.plan.amountValue)));
        params.put("tax_amount", String.valueOf(Math.round(this.plan.taxAmount)));
        params.put("due_amount", String.valueOf(Math.round(this.plan.dueAmount)));
        params.put("gymid", this.plan.gymSubsId);
        params.put("log_by", this.plan.userId);
        // org_id comes from memberData, like member_id above.
        params.put("org_id", this.plan.memberData.getOrgId());
        return params;
    }
}
