/*
 * Handles the server's reply to the request started by the adapter's fetchInvoice. It first closes
 * the progress dialog that fetchInvoice opened, then parses the body and checks its "error" field.
 * When that field is the string "false", every invoice field is copied into preferences under its
 * key with an "m_" prefix, and MemberInvoice is started. Any other value, or any JSON problem,
 * shows a generic error message instead.
 */
package app.member.printhistory;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.amodule.application.member.activity.MemberInvoice;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

// Stores the invoice details in the "mbill" preferences and opens the invoice screen
class InvoiceLoadListener implements Response.Listener<String> { final PrintHistoryAdapter adapter; InvoiceLoadListener(PrintHistoryAdapter adapter) { this.adapter=adapter; }
    @Override public void onResponse(String response) {
        // Dismissed first so the dialog closes whichever branch follows.
        adapter.progressDialog.dismiss(); JSONObject jsonObject=new JsonResponseParser(response).parseJson();
        try {
            // Only the exact string "false" counts as success; other values go to the error
            // message, and a missing field throws and reaches the catch.
            if(jsonObject.getString("error").equals("false")){
                SharedPreferences.Editor e=adapter.context.getSharedPreferences("mbill",Context.MODE_PRIVATE).edit();
                // getString throws when a key is absent, so one missing field jumps to the catch
                // before apply runs and nothing from this response is saved, leaving "mbill" as
                // PrintInvoiceClick cleared it. For example, "invoice_no" is stored as
                // "m_invoice_no".
                e.putString("m_invoice_no",jsonObject.getString("invoice_no")); e.putString("m_member_name",jsonObject.getString("member_name")); e.putString("m_member_address",jsonObject.getString("member_address")); e.putString("m_cell_phone",jsonObject.getString("cell_phone")); e.putString("m_gmail",jsonObject.getString("gmail")); e.putString("m_comp_name",jsonObject.getString("comp_name")); e.putString("m_comp_gst",jsonObject.getString("comp_gst")); e.putString("m_org_name",jsonObject.getString("org_name")); e.putString("m_org_logo",jsonObject.getString("org_logo")); e.putString("m_gst_no",jsonObject.getString("gst_no")); e.putString("m_address",jsonObject.getString("address")); e.putString("m_address2",jsonObject.getString("address2")); e.putString("m_city",jsonObject.getString("city")); e.putString("m_state",jsonObject.getString("state")); e.putString("m_email",jsonObject.getString("email")); e.putString("m_phone",jsonObject.getString("phone")); e.putString("m_website",jsonObject.getString("website")); e.putString("m_date",jsonObject.getString("date")); e.putString("m_member_id",jsonObject.getString("member_id")); e.putString("m_program_name",jsonObject.getString("program_name")); e.putString("m_start_date",jsonObject.getString("start_date")); e.putString("m_expiry_date",jsonObject.getString("expiry_date")); e.putString("m_amount",jsonObject.getString("amount")); e.putString("m_surcharge",jsonObject.getString("surcharge")); e.putString("m_enrollment_fee",jsonObject.getString("enrollment_fee")); e.putString("m_discount_amount",jsonObject.getString("discount_amount")); e.putString("m_taxable_amount",jsonObject.getString("taxable_amount")); e.putString("m_plan_amt",jsonObject.getString("plan_amt")); e.putString("m_tax_id",jsonObject.getString("tax_id")); e.putString("m_tax_include",jsonObject.getString("tax_include")); e.putString("m_tax_amount",jsonObject.getString("tax_amount")); e.putString("m_final_amount_debit",jsonObject.getString("final_amount_debit")); e.putString("m_final_amount_credit",jsonObject.getString("final_amount_credit")); e.putString("m_due_amount",jsonObject.getString("due_amount")); e.putString("m_tc_view",jsonObject.getString("tc_view")); e.putString("m_terms",jsonObject.getString("terms")); e.putString("m_gym_id",jsonObject.getString("gym_id")); e.apply(); e.commit();
                // The intent carries no extras; here the invoice details reach the next screen
                // only through the "mbill" preferences written above.
                Intent i=new Intent(adapter.context, MemberInvoice.class); adapter.context.startActivity(i);
            } else { jsonObject.getString("msg"); AddMember.showMessage(adapter.context,"Something went wrong","e"); }
        } catch (JSONException e){e.printStackTrace(); AddMember.showMessage(adapter.context,"Something went wrong","e");}
    }
}
