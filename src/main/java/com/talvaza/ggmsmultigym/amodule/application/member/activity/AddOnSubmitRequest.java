/*
 * Volley string request that builds the add-on purchase form from the AddOn screen's fields when
 * Volley asks for the body, so those fields must be set before the request is queued. Most values
 * are copied as they stand, while the tax flag, discount and amounts are derived below.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import java.util.HashMap;
import java.util.Map;

class AddOnSubmitRequest extends com.android.volley.toolbox.StringRequest {

    AddOn addOn;
    AddOnSubmitRequest(AddOn addOnParam,int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        addOn=addOnParam;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        Map<String, String> params = new HashMap<String, String>();
        params.put("plan_type", addOn.selectedType);
        params.put("date", addOn.billDate);
        params.put("member_id", addOn.memberId);
        params.put("plan_id", addOn.selectedPlan);
        params.put("plan_start_date", addOn.startDate);
        params.put("plan_expiry_date", addOn.expiryDate);
        params.put("trainer_id", addOn.selectedUserId);
        // The trainer date and shift fields, and surcharge further down, are always sent as empty
        // strings.
        params.put("t_start_date", "");
        params.put("t_expiry_date", "");
        params.put("trainer_shift", "");
        params.put("details", addOn.detailsText);
        params.put("payment_method", addOn.selectedPaymentMethod);
        params.put("cheque_no", addOn.chequeNo);
        params.put("bank_name", addOn.chequeBank);
        params.put("cheque_date", addOn.chequeDate);
        params.put("card_no", addOn.cardNo);
        params.put("card_transaction_detail", addOn.cardDetail);
        params.put("online_payment_method", addOn.surcharge);
        params.put("transaction_detail", addOn.onlineDetail);
        params.put("paid_amount", addOn.paidAmountText);
        params.put("reminder_date", addOn.dueDate);
        params.put("surcharge", "");
        params.put("surcharge_persent", "");


        // The literal "{," is put in front of the collected tax names text.
        params.put("tax_string", ("{," + addOn.taxNamesText));
        // The checkbox state maps to "1" when ticked and "0" otherwise.
        if (addOn.taxInclusiveCheck.isChecked()) {
            params.put("tax_include", "1");
        } else {
            params.put("tax_include", "0");
        }
        // The spinner's "Discount Type" placeholder, in any case, means no discount, so both
        // fields go out empty. Otherwise the type is lower-cased, so "Flat" becomes "flat", and it
        // is sent with the typed discount.
        if (addOn.selectedDiscountType.equalsIgnoreCase("Discount Type")) {
            params.put("discount_type", "");
            params.put("discount", "");
        } else {
            params.put("discount_type", addOn.selectedDiscountType.toLowerCase());
            params.put("discount", addOn.discountText);
        }
        // Math.round rounds halves up, so 1499.5 is sent as "1500" and 1499.4 as "1499".
        params.put("plan_amount", String.valueOf(Math.round(addOn.grossAmount)));
        params.put("tax_amount", String.valueOf(Math.round(addOn.taxAmount)));
        params.put("due_amount", String.valueOf(Math.round(addOn.dueAmount)));
        params.put("gymid", addOn.gymId);
        params.put("org_id", addOn.orgId);
        params.put("log_by", addOn.userId);

        return params;
    }
}
