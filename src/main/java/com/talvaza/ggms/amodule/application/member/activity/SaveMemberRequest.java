/*
 * Builds the body for saving a member. Volley calls getParams when sending, and it copies the
 * AddMember fields into a map at that moment. Identity, contact, VIP and gym fields are always
 * sent. Update mode adds the existing id, and an add for a non-VIP adds plan, payment, tax and
 * amount fields. Each image or document goes in only when its Base64 text is non-empty.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import java.util.HashMap;
import java.util.Map;

/**
 * POST of add_member.php / update_member.php: the form's fields as AddMember.readFormFields left them.
 * status "yes" (VIP) sends no plan or payment; mode "update" names the member being edited.
 */
class SaveMemberRequest extends com.android.volley.toolbox.StringRequest {

    final AddMember member;
    final String mode;
    final String status;

    SaveMemberRequest(AddMember member, int method, String url, com.android.volley.Response.Listener<String> listener,
                      com.android.volley.Response.ErrorListener errorListener, String mode, String status) {
        super(method, url, listener, errorListener);
        this.member = member;
        this.mode = mode;
        this.status = status;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        Map<String, String> params = new HashMap<>();
        // Only update mode sends "edit". An add carries no existing id.
        if (mode.equals("update")) {
            params.put("edit", member.existingId);
        }
        params.put("mem_id", member.memberIdText);
        params.put("date", member.billDateText);
        params.put("member_name", member.memberNameText);
        params.put("member_address", member.address);
        params.put("age", member.dobFormatted);
        params.put("dob", member.dobText);
        params.put("gender", member.gender);
        params.put("cell_phone", member.cellPhone);
        params.put("home_phone", member.homePhone);
        params.put("gmail", member.email);
        params.put("marriage_anniversary", member.anniversaryText);
        params.put("uid", member.uniqueId);
        params.put("company_name", member.company);
        params.put("comp_gst", member.companyGst);
        params.put("batch", member.batchId);
        // VIP is flagged when either the status argument or member.isActive is "yes"; e.g. status
        // "no" with isActive "yes" still sends "VIP", and anything else sends an empty string.
        params.put("vip", status.equals("yes") || member.isActive.equals("yes") ? "VIP" : "");
        // Update mode never sends plan or payment fields, whatever the status.
        if (mode.equals("add") && !status.equals("yes")) {
            params.put("plan_id", member.plan);
            params.put("start_date", member.startDateText);
            params.put("expiry_date", member.expiryDateText);
            params.put("expiry_date_pt", member.ptExpiryDateText);
            params.put("payment_method", member.paymentMethod);
            params.put("cheque_no", member.chequeNo);
            params.put("bank_name", member.bankName);
            params.put("cheque_date", member.chequeDateText);
            params.put("card_no", member.cardNo);
            params.put("card_transaction_detail", member.cardDetail);
            params.put("online_payment_method", member.payMethod);
            params.put("transaction_detail", member.onlineDetail);
            params.put("type", "Credit");
            params.put("reminder_date", member.dueReminderText);
            // The tax ids are prefixed with "{,"; e.g. selectedTaxes "3,5" is sent as "{,3,5".
            params.put("tax_id", "{," + member.selectedTaxes);
            params.put("enrollment_fee", member.enrollFee);
            params.put("paid_amount", member.paidAmount);
            // The spinner prompt "Discount Type", in any case, counts as no discount, so all three
            // discount fields go as empty strings.
            if (member.discountType.equalsIgnoreCase("Discount Type")) {
                params.put("discount_type", "");
                params.put("discount", "");
                params.put("discount_amount", "");
            } else {
                // Otherwise the type is sent in lower case and the amount rounded; e.g. "Percent"
                // with discountAmount 149.5 sends "percent" and "150".
                params.put("discount_type", member.discountType.toLowerCase());
                params.put("discount", member.discountText);
                params.put("discount_amount", String.valueOf(Math.round(member.discountAmount)));
            }
            // Math.round turns each amount into a whole number, half rounding up: 1234.49 gives
            // "1234", 1234.5 gives "1235".
            params.put("amount", String.valueOf(Math.round(member.totalAmount)));
            params.put("tax_amount", String.valueOf(Math.round(member.taxAmountValue)));
            params.put("due_amount", String.valueOf(Math.round(member.dueAmountValue)));
        }
        // isEmpty needs these Base64 strings to be non-null. An empty string leaves that key out
        // of the body altogether.
        if (!member.userImageBase64.isEmpty()) {
            params.put("image", member.userImageBase64);
        }
        if (!member.doc1Base64.isEmpty()) {
            params.put("id1", member.doc1Base64);
        }
        if (!member.doc2Base64.isEmpty()) {
            params.put("id2", member.doc2Base64);
        }
        if (!member.doc3Base64.isEmpty()) {
            params.put("id3", member.doc3Base64);
        }
        // gymid and log_by are sent for both add and update.
        params.put("gymid", member.gymId);
        params.put("log_by", member.userId);
        return params;
    }
}
