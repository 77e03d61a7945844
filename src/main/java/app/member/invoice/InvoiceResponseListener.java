/*
 * Handles the bill reply requested by InvoiceAdapter.loadInvoice. On success it copies the
 * invoice, member, company and amount fields into the "mbill" preferences, which
 * UpdateInvoiceClickListener cleared beforehand, and then starts MemberInvoice. On an error flag
 * or a malformed reply it shows a generic error message instead. The progress dialog opened by
 * loadInvoice is closed before anything else.
 */
package app.member.invoice;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.android.volley.Response;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.amodule.application.member.activity.MemberInvoice;
import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

class InvoiceResponseListener implements Response.Listener<String> {
    final InvoiceAdapter adapter;

    InvoiceResponseListener(InvoiceAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onResponse(String response) {
        // Dismissing before parsing means the dialog closes even when the reply turns out to be an
        // error.
        adapter.progressDialog.dismiss();
        JsonParser jsonParser = new JsonParser(response);
        JSONObject responseObj = jsonParser.parseJson();

        // A missing key throws before apply(), so none of the fields are written and MemberInvoice
        // is not opened; the generic error message is shown. Any "error" value other than exactly "false"
        // counts as failure.
        try {
            // getString throws JSONException when "error" is absent, which lands in the catch
            // below.
            String error = responseObj.getString("error");
            if (error.equals("false")) {
                // Each field is stored under its server name with an "m_" prefix, e.g. invoice_no
                // as m_invoice_no; getString also turns numeric JSON values into their text.
                SharedPreferences prefs = adapter.context.getSharedPreferences("mbill", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();

                // The stored invoice number comes from the reply, not from the number that was
                // requested.
                editor.putString("m_invoice_no", responseObj.getString("invoice_no"));
                editor.putString("m_member_name", responseObj.getString("member_name"));
                editor.putString("m_member_address", responseObj.getString("member_address"));
                editor.putString("m_cell_phone", responseObj.getString("cell_phone"));
                editor.putString("m_gmail", responseObj.getString("gmail"));
                editor.putString("m_comp_name", responseObj.getString("comp_name"));
                editor.putString("m_comp_gst", responseObj.getString("comp_gst"));
                editor.putString("m_org_name", responseObj.getString("org_name"));
                editor.putString("m_org_logo", responseObj.getString("org_logo"));
                editor.putString("m_gst_no", responseObj.getString("gst_no"));
                editor.putString("m_address", responseObj.getString("address"));
                editor.putString("m_address2", responseObj.getString("address2"));
                editor.putString("m_city", responseObj.getString("city"));
                editor.putString("m_state", responseObj.getString("state"));
                editor.putString("m_email", responseObj.getString("email"));
                editor.putString("m_phone", responseObj.getString("phone"));
                editor.putString("m_website", responseObj.getString("website"));
                editor.putString("m_date", responseObj.getString("date"));
                editor.putString("m_member_id", responseObj.getString("member_id"));
                editor.putString("m_program_name", responseObj.getString("program_name"));
                editor.putString("m_start_date", responseObj.getString("start_date"));
                editor.putString("m_expiry_date", responseObj.getString("expiry_date"));
                editor.putString("m_amount", responseObj.getString("amount"));
                editor.putString("m_surcharge", responseObj.getString("surcharge"));
                editor.putString("m_enrollment_fee", responseObj.getString("enrollment_fee"));
                editor.putString("m_discount_amount", responseObj.getString("discount_amount"));
                editor.putString("m_taxable_amount", responseObj.getString("taxable_amount"));
                editor.putString("m_tax_id", responseObj.getString("tax_id"));
                editor.putString("m_tax_amount", responseObj.getString("tax_amount"));
                editor.putString("m_final_amount_debit", responseObj.getString("final_amount_debit"));
                editor.putString("m_final_amount_credit", responseObj.getString("final_amount_credit"));
                editor.putString("m_due_amount", responseObj.getString("due_amount"));
                // apply() queues the write; the following commit() writes synchronously, so the
                // values are stored before MemberInvoice starts.
                editor.apply();
                editor.commit();

                // Started from the adapter's context, which is the one set by the most recently
                // created row view.
                Intent mBill = new Intent(adapter.context, MemberInvoice.class);
                adapter.context.startActivity(mBill);
            } else {
                // The server message itself is not shown. If "msg" is absent, the generic message
                // is shown from the catch instead.
                responseObj.getString("msg");
                AddMember.showMessage(adapter.context, "Something went wrong", "e");
            }
        } catch (JSONException je) {
            // The stack trace goes only to the log; the user sees the generic message alone.
            je.printStackTrace();
            AddMember.showMessage(adapter.context, "Something went wrong", "e");
        }
    }
}
