/*
 * Volley string request that posts a member's plan upgrade, building every form field from the
 * state held on UpgradePlan when Volley asks for the body. The session type picks the type value
 * and the extra plan fields, the discount choice decides whether discount values are sent, and the
 * three amounts are rounded to whole numbers.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import java.util.HashMap;
import java.util.Map;

class UpgradePlanRequest extends com.android.volley.toolbox.StringRequest {
    final UpgradePlan plan;

    UpgradePlanRequest(UpgradePlan plan, int method, String url, com.android.volley.Response.Listener responseListener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.plan = plan;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        Map<String, String> params = new HashMap<>();

        // Mapping: pt to pt, groupx to groupx, live to gym; any other session type sends no type
        // key at all.
        if (plan.sessionType.equalsIgnoreCase("pt")) {
            params.put("type", "pt");
        } else if (plan.sessionType.equalsIgnoreCase("groupx")) {
            params.put("type", "groupx");
        } else if (plan.sessionType.equalsIgnoreCase("live")) {
            params.put("type", "gym");
        }

        params.put("member_id", plan.planId);
        params.put("start_date", plan.startDate);
        params.put("expiry_date", plan.expiryDate);
        params.put("expiry_date_pt", plan.ptExpiryDate);
        params.put("date", plan.updateDate);
        // Surcharge fields are always sent empty, as is details below.
        params.put("sir_charge_amt", "");
        params.put("sir_charge", "");
        params.put("paid_amount", plan.paidAmount);
        params.put("plan_id", plan.planSelected);
        params.put("payment_method", plan.paymentMethodSelected);
        params.put("cheque_no", plan.chequeNo);
        params.put("bank_name", plan.bankName);
        params.put("cheque_date", plan.chequeDate);
        params.put("card_no", plan.cardNo);
        params.put("card_transaction_detail", plan.cardDetail);
        params.put("online_payment_method", plan.paymentMethod);
        params.put("transaction_detail", plan.onlineDetail);
        params.put("details", "");
        // The selected plan names are sent after a fixed "{," prefix.
        params.put("tax_string", "{," + plan.selectedPlanNames);
        params.put("tax_include", (plan.taxInclusiveCheck.isChecked()) ? "1" : "0");
        params.put("reminder_date", plan.dueDateReminder);

        // The spinner placeholder means no discount, so both keys go out empty; otherwise the type
        // is lower-cased, for example "Flat" becomes "flat".
        if (plan.discountTypeSelected.equalsIgnoreCase("Discount Type")) {
            params.put("discount_type", "");
            params.put("discount", "");
        } else {
            params.put("discount_type", plan.discountTypeSelected.toLowerCase());
            params.put("discount", plan.discount);
        }

        // Math.round rounds half up to a whole number, for example 1499.5 becomes 1500 and 1499.4
        // becomes 1499.
        params.put("amount", String.valueOf((Math.round(plan.baseAmount))));
        params.put("tax_amount", String.valueOf((Math.round(plan.taxAmountValue))));
        params.put("due_amount", String.valueOf((Math.round(plan.dueAmountValue))));

        // Only pt and groupx add old_plan and plann_amount; pt also adds trainer from
        // selectedPlanType. Live adds none of these.
        if (plan.sessionType.equalsIgnoreCase("pt")) {
            params.put("trainer", plan.selectedPlanType);
            params.put("old_plan", plan.selectedPlanId);
            params.put("plann_amount", plan.gymSubsId);
        } else if (plan.sessionType.equalsIgnoreCase("groupx")) {
            params.put("old_plan", plan.selectedPlanId);
            params.put("plann_amount", plan.gymSubsId);
        }

        // gymid reuses gymSubsId, the same value sent as plann_amount above; org_id comes from the
        // member record.
        params.put("gymid", plan.gymSubsId);
        params.put("log_by", plan.userId);
        params.put("org_id", plan.memberRecord.getOrgId());

        return params;
    }
}
