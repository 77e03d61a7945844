package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import java.util.HashMap;
import java.util.Map;

class AddMemberRequest2 extends c.b.a.a.u {
final String vipFlag;
final String action;

        AddMemberRequest2(AddMember member, int method, String url, c.b.a.t.b_2 listener, c.b.a.t.a_2 errorListener, String action, String vipFlag) {
        super(method, url, listener, errorListener);
        this.member = member;
        this.action = action;
        this.vipFlag = vipFlag;
        }

@Override
protected Map<String, String> j() throws c.b.a.a_2 {
        Map<String, String> params = new HashMap();

        if (action.equalsIgnoreCase("update")) {
        params.put("edit", member.editMemberId);
        params.put("org_id", member.editOrgId);
        params.put("mem_id", member.selectedMember.getMemberId());
        params.put("newmemid", member.memId);
        params.put("member_id", member.editMemberId);


        } else {
        params.put("org_id", member.orgId);
        params.put("mem_id", member.memId);
        params.put("member_id", member.memberId);
        }
        params.put("date", member.date);
        params.put("member_name", member.memberName);
        params.put("member_address", member.memberAddress);
        params.put("age", member.age);
        params.put("dob", member.dob);
        params.put("gender", member.gender);
        params.put("cell_phone", member.cellPhone);
        params.put("home_phone", member.homePhone);
        params.put("gmail", member.gmail);
        params.put("marriage_anniversary", member.marriageAnniversary);
        params.put("uid", member.uid);
        params.put("company_name", member.companyName);
        params.put("comp_gst", member.companyGst);
        params.put("batch", member.batch);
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
        params.put("vip", "");
        if (action.equalsIgnoreCase("add")) {
        params.put("cheque_no", member.chequeNo);
        params.put("bank_name", member.bankName);
        params.put("cheque_date", member.chequeDate);
        params.put("card_no", member.cardNo);
        params.put("card_transaction_detail", member.cardTransactionDetail);
        params.put("online_payment_method", member.onlinePaymentMethod);
        params.put("transaction_detail", member.transactionDetail);
        params.put("plan_id", member.planId);
        params.put("start_date", member.startDate);
        params.put("expiry_date", member.expiryDate);
        params.put("payment_method", member.paymentMethod);
        params.put("surcharge", "");
        params.put("surcharge_persent", "");
        params.put("type", "Credit");
        params.put("details", "");
        params.put("forgin_key", "");
        params.put("reminder_date", member.reminderDate);
        params.put("tax_id", "{," + member.taxIds);
        params.put("tax_include", member.taxIncludeCheck.isChecked() ? "1" : "0");
        params.put("expiry_date_pt", member.ptExpiryDate);
        params.put("enrollment_fee", member.enrollmentFee);
        params.put("paid_amount", member.paidAmount);

        if (member.discountType.equalsIgnoreCase("Discount Type")) {
        params.put("discount_type", "");
        params.put("discount", "");
        params.put("discount_amount", "");
        } else {
        params.put("discount_type", member.discountType.toLowerCase());
        params.put("discount", member.discount);
        params.put("discount_amount", String.valueOf(Math.round(member.discountAmount)));
        }

        params.put("amount", String.valueOf(Math.round(member.amount)));
        params.put("tax_amount", String.valueOf(Math.round(member.taxAmount)));
        params.put("due_amount", String.valueOf(Math.round(member.dueAmount)));

        }
        }
        if (!member.image.isEmpty()) {
        params.put("image", member.image);
        }
        if (!member.idProof1.isEmpty()) {
        params.put("id1", member.idProof1);
        }
        if (!member.idProof2.isEmpty()) {
        params.put("id2", member.idProof2);
        }
        if (!member.idProof3.isEmpty()) {
        params.put("id3", member.idProof3);
        }

        params.put("gymid", member.gymId);
        params.put("log_by", member.logBy);

        return params;
        }
final AddMember member;

        }
