package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the add-on purchase form from the AddOn screen's current field values.
 */
class AddOnSubmitRequest extends com.android.volley.toolbox.StringRequest {

    AddOn addOn;
    AddOnSubmitRequest(AddOn addOnParam,int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        addOn=addOnParam;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        // Trainer dates, trainer shift and both surcharge fields are always sent empty.
        Map<String, String> localHashMap = new HashMap<String, String>();
        localHashMap.put("plan_type", addOn.selectedType);
        localHashMap.put("date", addOn.billDate);
        localHashMap.put("member_id", addOn.memberId);
        localHashMap.put("plan_id", addOn.selectedPlan);
        localHashMap.put("plan_start_date", addOn.startDate);
        localHashMap.put("plan_expiry_date", addOn.expiryDate);
        localHashMap.put("trainer_id", addOn.selectedUserId);
        localHashMap.put("t_start_date", "");
        localHashMap.put("t_expiry_date", "");
        localHashMap.put("trainer_shift", "");
        localHashMap.put("details", addOn.detailsText);
        localHashMap.put("payment_method", addOn.selectedPaymentMethod);
        localHashMap.put("cheque_no", addOn.chequeNo);
        localHashMap.put("bank_name", addOn.chequeBank);
        localHashMap.put("cheque_date", addOn.chequeDate);
        localHashMap.put("card_no", addOn.cardNo);
        localHashMap.put("card_transaction_detail", addOn.cardDetail);
        localHashMap.put("online_payment_method", addOn.surcharge);
        localHashMap.put("transaction_detail", addOn.onlineDetail);
        localHashMap.put("paid_amount", addOn.paidAmountText);
        localHashMap.put("reminder_date", addOn.dueDate);
        localHashMap.put("surcharge", "");
        localHashMap.put("surcharge_persent", "");


        // The tax names are sent prefixed with "{,".
        localHashMap.put("tax_string", ("{," + addOn.taxNamesText));
        // The checkbox state becomes "1" or "0".
        if (addOn.taxInclusiveCheck.isChecked()) {
            localHashMap.put("tax_include", "1");
        } else {
            localHashMap.put("tax_include", "0");
        }
        // The spinner's "Discount Type" placeholder, in any case, means no discount, so both
        // discount fields are sent empty.
        if (addOn.selectedDiscountType.equalsIgnoreCase("Discount Type")) {
            localHashMap.put("discount_type", "");
            localHashMap.put("discount", "");
        } else {
            // A real choice is sent lower-cased together with the entered discount.
            localHashMap.put("discount_type", addOn.selectedDiscountType.toLowerCase());
            localHashMap.put("discount", addOn.discountText);
        }
        // Amounts are rounded to the nearest whole number: 1499.5 becomes 1500 and 1499.4 becomes
        // 1499.
        localHashMap.put("plan_amount", String.valueOf(Math.round(addOn.grossAmount)));
        localHashMap.put("tax_amount", String.valueOf(Math.round(addOn.taxAmount)));
        localHashMap.put("due_amount", String.valueOf(Math.round(addOn.dueAmount)));
        localHashMap.put("gymid", addOn.gymId);
        localHashMap.put("org_id", addOn.orgId);
        localHashMap.put("log_by", addOn.userId);

        return localHashMap;
    }
}
