/*
 * Handles the reply to an invoice fetch. It closes the adapter's progress dialog and parses the
 * reply. On success it copies the bill's fields into the "mbill" preferences, each under its
 * server key with an "m_" prefix (mem_id becomes m_member_id), then opens MemberInvoice, which can
 * read them from that store. Any other reply, or one that fails to parse, gets a generic error
 * message.
 */
package app.member.action2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.amodule.application.member.activity.MemberInvoice;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class InvoiceResponseListener2 implements com.android.volley.Response.Listener<String> {
    final InvoiceAdapter adapter;
    InvoiceResponseListener2(InvoiceAdapter adapter) {
        this.adapter = adapter;
    }
    public void onResponse(String response) {
        // The dialog is dismissed before parsing, so it closes whatever the reply holds.
        adapter.progressDialog.dismiss();
        JsonResponseParser parserJSon = new JsonResponseParser(response);
        JSONObject jsonData = parserJSon.parseJson();
        try {
            String error = jsonData.getString("error");
            // getString also renders a JSON boolean as text, so both false and "false" count as
            // success.
            if (error.equals("false")) {
                // Every key below must be present. The first missing one throws before apply, so
                // none of the staged values are stored and MemberInvoice is not opened.
                SharedPreferences.Editor editBill = adapter.context.getSharedPreferences("mbill", Context.MODE_PRIVATE).edit();
                editBill.putString("m_invoice_no", jsonData.getString("invoice_no"));
                editBill.putString("m_member_name", jsonData.getString("member_name"));
                editBill.putString("m_member_address", jsonData.getString("member_address"));
                editBill.putString("m_cell_phone", jsonData.getString("cell_phone"));
                editBill.putString("m_gmail", jsonData.getString("gmail"));
                editBill.putString("m_comp_name", jsonData.getString("comp_name"));
                editBill.putString("m_comp_gst", jsonData.getString("comp_gst"));
                editBill.putString("m_org_name", jsonData.getString("org_name"));
                editBill.putString("m_org_logo", jsonData.getString("org_logo"));
                editBill.putString("m_gst_no", jsonData.getString("gst_no"));
                editBill.putString("m_address", jsonData.getString("address"));
                editBill.putString("m_address2", jsonData.getString("address2"));
                editBill.putString("m_city", jsonData.getString("city"));
                editBill.putString("m_state", jsonData.getString("state"));
                editBill.putString("m_email", jsonData.getString("email"));
                editBill.putString("m_phone", jsonData.getString("phone"));
                editBill.putString("m_website", jsonData.getString("website"));
                editBill.putString("m_date", jsonData.getString("date"));
                editBill.putString("m_member_id", jsonData.getString("mem_id"));
                editBill.putString("m_program_name", jsonData.getString("program_name"));
                editBill.putString("m_start_date", jsonData.getString("start_date"));
                editBill.putString("m_expiry_date", jsonData.getString("expiry_date"));
                editBill.putString("m_amount", jsonData.getString("amount"));
                editBill.putString("m_surcharge", jsonData.getString("surcharge"));
                editBill.putString("m_enrollment_fee", jsonData.getString("enrollment_fee"));
                editBill.putString("m_discount_amount", jsonData.getString("discount_amount"));
                editBill.putString("m_taxable_amount", jsonData.getString("taxable_amount"));
                editBill.putString("m_plan_amt", jsonData.getString("plan_amt"));
                editBill.putString("m_tax_id", jsonData.getString("tax_id"));
                editBill.putString("m_tax_include", jsonData.getString("tax_include"));
                editBill.putString("m_tax_amount", jsonData.getString("tax_amount"));
                editBill.putString("m_final_amount_debit", jsonData.getString("final_amount_debit"));
                editBill.putString("m_final_amount_credit", jsonData.getString("final_amount_credit"));
                editBill.putString("m_due_amount", jsonData.getString("due_amount"));
                editBill.putString("m_tc_view", jsonData.getString("tc_view"));
                editBill.putString("m_terms", jsonData.getString("terms"));
                editBill.putString("m_gym_id", jsonData.getString("gym_id"));
                // apply updates the in-memory preferences at once and writes to disk later, so a
                // reader of "mbill" in the activity started next already sees all 37 values.
                editBill.apply();
                Intent intent = new Intent(adapter.context, MemberInvoice.class);
                adapter.context.startActivity(intent);
            } else {
                // If "msg" is missing this throws, and the catch below shows the message instead.
                String message = jsonData.getString("msg");
                // Whatever "msg" holds, the user sees the same fixed text.
                AddMember.showMessage(adapter.context, "Something Went Wrong", "e");
            }
        } catch (JSONException e) {
            // Parse failures are logged, and the user is shown an error message.
            e.printStackTrace();
            AddMember.showMessage(adapter.context, "Something Went Wrong", "e");
        }
    }
}
