/*
 * Posts an add-on plan purchase for one member. Volley calls getParams when it builds the form
 * body, and every value is read from the AddOn it was given at that moment, so AddOn's fields must
 * be filled before the request is queued.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import java.util.HashMap;
import java.util.Map;

class AddOnRequest extends com.android.volley.toolbox.StringRequest {

    final AddOn addOn;

    AddOnRequest(AddOn addOn, int method, String url, com.android.volley.Response.Listener<String> response, com.android.volley.Response.ErrorListener error) {
        super(method, url, response, error);
        this.addOn = addOn;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        Map<String, String> params = new HashMap<>();

        // Building the params also changes AddOn itself. For "groupx" (AddOnTypeSelectedListener's
        // form of "Group X") the trainer label is cleared.
        if (addOn.typeSelection.equalsIgnoreCase("groupx")) {

            addOn.trainerLabel = "";
        }

        params.put("plan_type", addOn.typeSelection);
        params.put("date", addOn.billDate);
        params.put("member_id", addOn.memberId);
        params.put("plan_id", addOn.planSelection);
        params.put("plan_start_date", addOn.startDate);
        params.put("plan_expiry_date", addOn.expiryDate);
        params.put("trainer_id", addOn.trainerLabel);
        // Trainer dates, trainer shift and the two surcharge keys below are always sent as empty
        // strings.
        params.put("t_start_date", "");
        params.put("t_expiry_date", "");
        params.put("trainer_shift", "");
        params.put("details", addOn.details);
        params.put("payment_method", addOn.paymentMethod);
        params.put("cheque_no", addOn.chequeNumber);
        params.put("bank_name", addOn.bankName);
        params.put("cheque_date", addOn.chequeDate);
        params.put("card_no", addOn.cardNumber);
        params.put("card_transaction_detail", addOn.cardDetail);
        params.put("online_payment_method", addOn.paymentMethodText);
        params.put("transaction_detail", addOn.onlineDetail);
        params.put("paid_amount", addOn.paidAmount);

        params.put("reminder_date", addOn.dueDate);
        params.put("surcharge", "");
        params.put("surcharge_persent", "");
        params.put("tax_string", "{," + addOn.trainerIdList);

        // "Discount Type" is taken as "no choice made" and sends both discount keys empty; any
        // other choice is sent lower-cased with discountValue, so "Percentage" becomes
        // "percentage". typeSelection and discountType must be non-null, since equalsIgnoreCase is
        // called on them.
        if (addOn.discountType.equalsIgnoreCase("Discount Type")) {
            params.put("discount_type", "");
            params.put("discount", "");
        } else {
            params.put("discount_type", addOn.discountType.toLowerCase());
            params.put("discount", addOn.discountValue);
        }

        // The three amounts are doubles cast to int, which drops any fraction rather than
        // rounding: a baseAmount of 1499.9 is sent as "1499".
        params.put("plan_amount", String.valueOf((int) addOn.baseAmount));
        params.put("tax_amount", String.valueOf((int) addOn.taxAmount));
        params.put("due_amount", String.valueOf((int) addOn.dueTotal));
        params.put("gymid", addOn.gymSubsId);
        params.put("log_by", addOn.userId);

        return params;
    }
}
