/*
 * Builds the form body for saving a member from the AddMember screen's fields at the moment Volley
 * asks for it. The action picks the identity keys: "update" sends the old and new member ids, and
 * anything else sends the new-member keys. Payment keys are added only when the action is "add".
 * In that case a VIP flag of "yes" sends them blank, and any other flag fills them from the form.
 * Images go in only when their encoded text is non-empty, and gymid with log_by is always sent.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import java.util.HashMap;
import java.util.Map;

class SaveMemberRequest extends com.android.volley.toolbox.StringRequest {
/**
 * Compared to "yes" ignoring case. Any other value, including "no" or "", takes the non-VIP branch
 * and sends vip as "".
 */
final String vipFlag;
/**
 * Compared ignoring case to "update" and "add". Any other value, such as "edit", gets the
 * non-update identity keys but no payment keys at all.
 */
final String action;

        SaveMemberRequest(AddMember member, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener, String action, String vipFlag) {
        super(method, url, listener, errorListener);
        // The field is declared at the end of the class and read by getParams.
        this.member = member;
        this.action = action;
        this.vipFlag = vipFlag;
        }

@Override
protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        // A fresh map is built on each call, so the values reflect the screen's fields when the
        // body is requested, not when the request was built.
        Map<String, String> params = new HashMap();

        // For an update, both "edit" and "member_id" carry memberId. "mem_id" comes from the
        // loaded memberData, while "newmemid" comes from the edited text field.
        if (action.equalsIgnoreCase("update")) {
        params.put("edit", member.memberId);
        params.put("org_id", member.memberOrgId);
        params.put("mem_id", member.memberData.getMemberId());
        params.put("newmemid", member.memberIdText);
        params.put("member_id", member.memberId);


        } else {
        // A new member uses orgId rather than memberOrgId, and mem_id comes straight from the text
        // field.
        params.put("org_id", member.orgId);
        params.put("mem_id", member.memberIdText);
        params.put("member_id", member.memberId);
        }
        // These profile fields are sent for every action, whatever the VIP flag.
        params.put("date", member.billDateText);
        params.put("member_name", member.memberNameText);
        params.put("member_address", member.addressText);
        params.put("age", member.ageText);
        params.put("dob", member.dobText);
        params.put("gender", member.gender);
        params.put("cell_phone", member.cellPhoneText);
        params.put("home_phone", member.homePhoneText);
        params.put("gmail", member.emailText);
        params.put("marriage_anniversary", member.anniversaryText);
        params.put("uid", member.uniqueIdText);
        params.put("company_name", member.companyText);
        params.put("comp_gst", member.companyGstText);
        params.put("batch", member.batchId);
        // For a VIP add, every payment key is still present but empty, except type, which is
        // "Credit". The server thus gets the same key set as a normal add.
        if (vipFlag.equalsIgnoreCase("yes")) {
        params.put("vip", "VIP");
        if (action.equalsIgnoreCase("add")) {
        params.put("cheque_no", "");
        params.put("bank_name", "");
        params.put("cheque_date", "");
        params.put("card_no", "");
        params.put("card_transaction_detail", "");
        params.put("online_payment_method", "");
        params.put("transaction_detail", "");
        params.put("plan_id", "");
        params.put("start_date", "");
        params.put("expiry_date", "");
        params.put("payment_method", "");
        params.put("surcharge", "");
        params.put("surcharge_persent", "");
        params.put("type", "Credit");
        params.put("details", "");
        params.put("forgin_key", "");
        params.put("reminder_date", "");
        params.put("tax_id", "");
        params.put("tax_include", "");
        params.put("expiry_date_pt", "");
        params.put("enrollment_fee", "");
        params.put("paid_amount", "");
        params.put("discount_type", "");
        params.put("discount", "");
        params.put("discount_amount", "");
        params.put("amount", "");
        params.put("tax_amount", "");
        params.put("due_amount", "");
        }
        } else {
        // A non-VIP member sends vip as an empty string rather than leaving the key out.
        params.put("vip", "");
        if (action.equalsIgnoreCase("add")) {
        params.put("cheque_no", member.chequeNoText);
        params.put("bank_name", member.chequeBankText);
        params.put("cheque_date", member.chequeDateText);
        params.put("card_no", member.cardNoText);
        params.put("card_transaction_detail", member.cardDetailText);
        params.put("online_payment_method", member.payMethodText);
        params.put("transaction_detail", member.onlineDetailText);
        params.put("plan_id", member.planId);
        params.put("start_date", member.startDateText);
        params.put("expiry_date", member.expiryDateText);
        params.put("payment_method", member.paymentMethod);
        params.put("surcharge", "");
        params.put("surcharge_persent", "");
        params.put("type", "Credit");
        params.put("details", "");
        params.put("forgin_key", "");
        params.put("reminder_date", member.dueReminderText);
        // The selected tax ids are prefixed with "{,". For example, a taxIdsText of "3,5," is sent
        // as "{,3,5,".
        params.put("tax_id", "{," + member.taxIdsText);
        // The checkbox becomes "1" when checked and "0" otherwise.
        params.put("tax_include", member.taxInclusiveCheck.isChecked() ? "1" : "0");
        params.put("expiry_date_pt", member.ptExpiryDateText);
        params.put("enrollment_fee", member.enrollFeeText);
        params.put("paid_amount", member.paidAmountText);

        // The literal "Discount Type", matched ignoring case, counts as no discount chosen, so all
        // three discount keys go blank.
        if (member.discountType.equalsIgnoreCase("Discount Type")) {
        params.put("discount_type", "");
        params.put("discount", "");
        params.put("discount_amount", "");
        } else {
        // The type is lowercased, so "Flat" is sent as "flat". The discount total is rounded half
        // up, so 12.5 becomes "13" and 12.49 becomes "12".
        params.put("discount_type", member.discountType.toLowerCase());
        params.put("discount", member.discountText);
        params.put("discount_amount", String.valueOf(Math.round(member.discountTotal)));
        }

        // The totals are rounded to whole numbers the same way. For example, 999.6 becomes "1000"
        // and 250.4 becomes "250".
        params.put("amount", String.valueOf(Math.round(member.planTotalAmount)));
        params.put("tax_amount", String.valueOf(Math.round(member.taxTotal)));
        params.put("due_amount", String.valueOf(Math.round(member.dueTotal)));

        }
        }
        // An empty encoded string leaves the key out entirely. An update without a new photo or
        // document therefore sends no "image", "id1", "id2" or "id3" key.
        if (!member.userImageEncoded.isEmpty()) {
        params.put("image", member.userImageEncoded);
        }
        if (!member.doc1Encoded.isEmpty()) {
        params.put("id1", member.doc1Encoded);
        }
        if (!member.doc2Encoded.isEmpty()) {
        params.put("id2", member.doc2Encoded);
        }
        if (!member.doc3Encoded.isEmpty()) {
        params.put("id3", member.doc3Encoded);
        }

        // These two keys are added on every path, after all branches.
        params.put("gymid", member.gymId);
        params.put("log_by", member.userId);

        return params;
        }
/**
 * The screen whose fields getParams reads. The constructor sets it.
 */
final AddMember member;

        }
