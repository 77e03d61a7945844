/*
 * Handles the server reply for one invoice and hands the result to the MemberInvoice screen
 * through shared preferences. On success, every field of the reply is copied into the "mbill"
 * preferences file under its own name with an "m_" prefix. The batch is committed before the
 * MemberInvoice activity is started. Any failure, including a single missing field, shows a fixed
 * "Something Went Wrong" message instead.
 */
package app.member.action;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.amodule.application.member.activity.MemberInvoice;
import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

class InvoiceResponseListener implements com.android.volley.Response.Listener<String> {
    final MemberListAdapter owner;

    InvoiceResponseListener(MemberListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response) {
        // Dismissed before parsing, so the progress dialog is gone whichever branch below is
        // taken.
        owner.progressDialog.dismiss();
        JsonParser parser = new JsonParser(response);
        JSONObject object = parser.parseJson();
        try {
            // Success only when "error" is the exact string "false".
            if (object.getString("error").equals("false")) {
                // PrintMemberClickListener clears this same "mbill" file before calling
                // fetchInvoice, so keys from an earlier invoice do not mix with these.
                SharedPreferences bpref = owner.context.getSharedPreferences("mbill", Context.MODE_PRIVATE);
                SharedPreferences.Editor bedit = bpref.edit();
                // getString throws JSONException for an absent key. That jumps to the catch before
                // commit, so the staged edits are never written and no screen opens. A reply
                // lacking any one of these fields therefore stores nothing.
                String invoice_no = object.getString("invoice_no");
                // Each key is the reply field's name with "m_" in front, for example "invoice_no"
                // becomes "m_invoice_no". Any reader of this file must use the prefixed names.
                bedit.putString("m_invoice_no", invoice_no);
                String member_name = object.getString("member_name");
                bedit.putString("m_member_name",member_name);
                String member_address = object.getString("member_address");
                bedit.putString("m_member_address",member_address);
                String cell_phone = object.getString("cell_phone");
                bedit.putString("m_cell_phone",cell_phone);
                String gmail = object.getString("gmail");
                bedit.putString("m_gmail",gmail);
                String comp_name = object.getString("comp_name");
                bedit.putString("m_comp_name",comp_name);
                String comp_gst = object.getString("comp_gst");
                bedit.putString("m_comp_gst",comp_gst);
                String org_name = object.getString("org_name");
                bedit.putString("m_org_name",org_name);
                String org_logo = object.getString("org_logo");
                bedit.putString("m_org_logo",org_logo);
                String gst_no = object.getString("gst_no");
                bedit.putString("m_gst_no",gst_no);
                String address = object.getString("address");
                bedit.putString("m_address",address);
                String address2 = object.getString("address2");
                bedit.putString("m_address2",address2);
                String city = object.getString("city");
                bedit.putString("m_city",city);
                String state = object.getString("state");
                bedit.putString("m_state",state);
                String email = object.getString("email");
                bedit.putString("m_email",email);
                String phone = object.getString("phone");
                bedit.putString("m_phone",phone);
                String website = object.getString("website");
                bedit.putString("m_website",website);
                String date = object.getString("date");
                bedit.putString("m_date",date);
                String member_id = object.getString("member_id");
                bedit.putString("m_member_id",member_id);
                String program_name = object.getString("program_name");
                bedit.putString("m_program_name",program_name);
                String start_date = object.getString("start_date");
                bedit.putString("m_start_date",start_date);
                String expiry_date = object.getString("expiry_date");
                bedit.putString("m_expiry_date",expiry_date);
                // Amounts are stored exactly as the reply's strings, with no parsing or rounding,
                // unlike the rounded figures built for the invoice list.
                String amount = object.getString("amount");
                bedit.putString("m_amount",amount);
                String surcharge = object.getString("surcharge");
                bedit.putString("m_surcharge",surcharge);
                String enrollment_fee = object.getString("enrollment_fee");
                bedit.putString("m_enrollment_fee",enrollment_fee);
                String discount_amount = object.getString("discount_amount");
                bedit.putString("m_discount_amount",discount_amount);
                String taxable_amount = object.getString("taxable_amount");
                bedit.putString("m_taxable_amount",taxable_amount);
                String tax_id = object.getString("tax_id");
                bedit.putString("m_tax_id",tax_id);
                String tax_amount = object.getString("tax_amount");
                bedit.putString("m_tax_amount",tax_amount);
                String final_amount_debit = object.getString("final_amount_debit");
                bedit.putString("m_final_amount_debit",final_amount_debit);
                String final_amount_credit = object.getString("final_amount_credit");
                bedit.putString("m_final_amount_credit",final_amount_credit);
                String due_amount = object.getString("due_amount");
                bedit.putString("m_due_amount",due_amount);
                // commit writes the batch before returning, so the values are already stored when
                // the invoice screen is launched on the next line.
                bedit.commit();
                // Launched from the adapter's context with a plain explicit intent; no extras are
                // added, since the data travels through the preferences file.
                Intent intent = new Intent(owner.context, MemberInvoice.class);
                owner.context.startActivity(intent);
            } else {
                // The reply's msg is read but not shown; the user sees a fixed message instead. If
                // "msg" is absent, the JSONException handler shows that same message.
                object.getString("msg");
                AddMember.showMessage(owner.context,"Something Went Wrong","e");
            }
        } catch (JSONException e) {
            // Reached when any field read above is absent. The user sees the same fixed text as in
            // the failure branch.
            e.printStackTrace();
            AddMember.showMessage(owner.context,"Something Went Wrong","e");
        }
    }
}
