/*
 * Handles the server reply to an add or update member request. The reply is parsed and its "error"
 * field checked. On success, a VIP add or an update goes back to member management. Any other add
 * saves the bill fields into the "mbill" preferences, then opens either the OTP dialog or the
 * invoice screen. A failure reply or unreadable JSON is shown in a Snackbar on the activity's root
 * layout.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.material.snackbar.Snackbar;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

import com.talvaza.ggms.R;

/**
 * Both flags were set when the request was sent and are compared without regard to case, so "YES"
 * or "Update" also take the short path.
 */
class AddMemberResponseListener implements com.android.volley.Response.Listener<String> {
    final String vipFlag;
    final String action;

AddMemberResponseListener(AddMember member, String vipFlag, String action) {
        this.member = member;
        this.vipFlag = vipFlag;
        this.action = action;
        }

@Override
public void onResponse(String response) {
        // Dismissed before parsing, so the dialog closes even when the reply cannot be read.
        member.progressDialog.dismiss();
        JsonResponseParser parser = new JsonResponseParser(response);
        JSONObject obj = parser.parseJson();
        try {
        // The flag is compared as the exact text "false"; any other value, including "False",
        // takes the error branch.
        if (obj.getString("error").equals("false")) {

        // VIP adds and updates read no bill fields: they show the message, start member management
        // and finish this screen, so back does not return here.
        if (vipFlag.equalsIgnoreCase("yes") || action.equalsIgnoreCase("update")) {
        String msg = obj.getString("msg");
        AddMember.showMessage(member, msg, "s");

        Intent in = new Intent(member.getBaseContext(), MemberManagment.class);
        member.startActivity(in);
        member.finish();
        } else {
        // Each getString below throws JSONException when its key is missing and jumps to the catch
        // before apply(), so an incomplete reply stores none of these values.
        SharedPreferences bill = member.getSharedPreferences("mbill", Context.MODE_PRIVATE);
        SharedPreferences.Editor billEditor2 = bill.edit();
        billEditor2.putString("m_invoice_no", obj.getString("invoice_no"));
        billEditor2.putString("m_member_name", obj.getString("member_name"));
        billEditor2.putString("m_member_address", obj.getString("member_address"));
        billEditor2.putString("m_cell_phone", obj.getString("cell_phone"));
        billEditor2.putString("m_gmail", obj.getString("email"));
        billEditor2.putString("m_date", obj.getString("date"));
        billEditor2.putString("m_member_id", obj.getString("mem_id"));
        billEditor2.putString("m_program_name", obj.getString("program_name"));
        billEditor2.putString("m_start_date", obj.getString("start_date"));
        billEditor2.putString("m_expiry_date", obj.getString("expiry_date"));
        billEditor2.putString("m_surcharge", obj.getString("surcharge"));
        billEditor2.putString("m_enrollment_fee", obj.getString("enrollment_fee"));
        billEditor2.putString("m_discount_amount", obj.getString("discount_amount"));
        billEditor2.putString("m_taxable_amount", obj.getString("taxable_amount"));
        billEditor2.putString("m_tax_amount", obj.getString("tax_amount"));
        billEditor2.putString("m_final_amount_debit", obj.getString("final_amount_debit"));
        billEditor2.putString("m_final_amount_credit", obj.getString("final_amount_credit"));
        billEditor2.putString("m_due_amount", obj.getString("due_amount"));
        billEditor2.putString("m_tc_view", obj.getString("tc_view"));
        billEditor2.putString("m_terms", obj.getString("terms"));
        billEditor2.putString("m_gym_id", obj.getString("gym_id"));
        billEditor2.putString("m_comp_name", obj.getString("comp_name"));
        billEditor2.putString("m_comp_gst", obj.getString("comp_gst"));
        billEditor2.putString("m_org_name", obj.getString("org_name"));
        billEditor2.putString("m_org_logo", obj.getString("org_logo"));
        billEditor2.putString("m_gst_no", obj.getString("gst_no"));
        billEditor2.putString("m_address", obj.getString("address"));
        billEditor2.putString("m_address2", obj.getString("address2"));
        billEditor2.putString("m_city", obj.getString("city"));
        billEditor2.putString("m_state", obj.getString("state"));
        billEditor2.putString("m_email", obj.getString("email"));
        billEditor2.putString("m_phone", obj.getString("phone"));
        billEditor2.putString("m_website", obj.getString("website"));
        billEditor2.putString("m_amount", obj.getString("amount"));
        billEditor2.putString("m_plan_amt", obj.getString("plan_amt"));
        billEditor2.putString("m_tax_id", obj.getString("tax_id"));
        billEditor2.putString("m_tax_include", obj.getString("tax_include"));
        // apply() writes to disk in the background but updates the in-memory preferences at once,
        // so the bill is readable before the OTP dialog or the invoice screen opens.
        billEditor2.apply();

        // A reply without an "otp" key goes straight to the invoice, the same as a code whose
        // length is not six.
        if (obj.has("otp")) {
        // a six-digit OTP opens the verification dialog instead of the invoice
        if (obj.getString("otp").length() == 6) {
        // The dialog reads the key "member_id", not the "mem_id" saved above, so both keys must be
        // present for this path.
        member.statusText = obj.getString("otp");
        member.showOtpDialog(obj.getString("member_name"), obj.getString("cell_phone"), obj.getString("otp"), obj.getString("member_id"), R.style.DialogAnimation_2);
        } else {
        String msg = obj.getString("msg");
        AddMember.showMessage(member, msg, "s");

        Intent in = new Intent(member.getBaseContext(), MemberInvoice.class);
        member.startActivity(in);
        member.finish();
        }
        } else {
        String msg = obj.getString("msg");
        AddMember.showMessage(member, msg, "s");

        Intent in = new Intent(member.getBaseContext(), MemberInvoice.class);
        member.startActivity(in);
        member.finish();
        }
        }
        } else {
        // Failure replies carry their text in "error_msg" rather than "msg".
        String error_msg = obj.getString("error_msg");
        Snackbar.make(member.rootLayout, error_msg, Snackbar.LENGTH_LONG)
        .show();
        }
        } catch (JSONException e) {
        // Reached on any missing key or wrong type, including in the bill block; the user sees a
        // generic message and stays on this screen.
        e.printStackTrace();
        Snackbar.make(member.rootLayout, "Unable to read server response", Snackbar.LENGTH_LONG)
        .show();
        }
        }
final AddMember member;

        }
