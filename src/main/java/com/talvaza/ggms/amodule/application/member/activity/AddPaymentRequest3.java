/*
 * Builds the form body of an AddPayment Volley string request by reading the activity's fields at
 * send time. Volley reads getParams only for methods that carry a body, such as POST, and it calls
 * it while encoding, so the values are those the activity holds at that moment, not at
 * construction. Most fields go out as they stand. The tax amount is truncated to an int, and the
 * discount pair is blanked when the placeholder is chosen.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class AddPaymentRequest3 extends StringRequest {

    final AddPayment addPayment;

    AddPaymentRequest3(AddPayment addPayment,int method, String URL, Response.Listener<String> r, Response.ErrorListener errorListener) {
        super(method, URL, r, errorListener);
        this.addPayment = addPayment;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> params = new HashMap<>();

        params.put("entry_date",this.addPayment.date);
        params.put("member_id", this.addPayment.memberId);
        params.put("id", this.addPayment.invoiceId);
        params.put("invoice_no", this.addPayment.invoiceNo);
        params.put("plan_amount", this.addPayment.extraText);
        params.put("paid_amount", this.addPayment.paidAmount);
        params.put("details", this.addPayment.details);

        // The tax id string is sent with "{," in front, so taxIds "3,5" becomes "{,3,5".
        String input = "{," + this.addPayment.taxIds;
        params.put("tax_string", input);

        // The cast drops the fraction instead of rounding, so 12.9 is sent as "12".
        int taxAmount = (int) this.addPayment.taxAmount;
        params.put("tax_amount", String.valueOf(taxAmount));

        // Set Discount type
        if (this.addPayment.discountType.equalsIgnoreCase("Discount Type")) {
            params.put("discount_type", "");
            params.put("discount", "");
        } else {
            params.put("discount_type", this.addPayment.discountType.toLowerCase());
            params.put("discount", this.addPayment.discount);
        }

        // Set Payment Mode
        params.put("payment_method", this.addPayment.selectedPaymentMethod);
        params.put("cheque_no", this.addPayment.chequeNumber);
        params.put("bank_name", this.addPayment.bankName);
        params.put("cheque_date", this.addPayment.chequeDate);
        params.put("card_no", this.addPayment.cardNumber);
        params.put("card_transaction_detail", this.addPayment.cardDetails);
        params.put("online_payment_method", this.addPayment.paymentMethod);
        params.put("transaction_detail", this.addPayment.onlineDetails);

        params.put("gymid", this.addPayment.gymId);
        params.put("log_by", this.addPayment.userId);

        return params;
    }

}
