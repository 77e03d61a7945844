/*
 * Turns a successful invoice reply into saved invoice fields and opens the MemberInvoice screen.
 * The reply is parsed as JSON; when its error key is "false", each listed key is copied into the
 * private "mbill" preferences file under the same name with an "m_" prefix, and then the screen is
 * started. Any other error value, or any missing key, shows "Something Went Wrong" instead.
 */
package app.member.action2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.amodule.application.member.activity.MemberInvoice;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class InvoiceResponseListener implements Response.Listener<String> {
        final MemberListAdapter activity;

        InvoiceResponseListener(MemberListAdapter adapter) { this.activity = adapter; }

        public void onResponse(String response) {
            // The progress dialog closes first, so it goes away on success, on a server error and
            // on a parse failure alike.
            this.activity.progressDialog.dismiss();
            JSONObject jsonObject = new JsonResponseParser(response).parseJson();
            try {
                // Only the exact string "false" counts as success; the comparison is
                // case-sensitive.
                if (jsonObject.getString("error").equals("false")) {
                    // Store the invoice details for the MemberInvoice screen
                    SharedPreferences.Editor invoiceEditor = this.activity.context.getSharedPreferences("mbill", Context.MODE_PRIVATE).edit();
                    // Each getString throws JSONException if its key is absent, and the catch then
                    // runs before the editor is applied, so none of the staged keys are written.
                    // Example: a reply missing gst_no stages the first nine keys, throws on the
                    // tenth and saves nothing, leaving the previous invoice's values in mbill.
                    invoiceEditor.putString("m_invoice_no", jsonObject.getString("invoice_no"));
                    invoiceEditor.putString("m_member_name", jsonObject.getString("member_name"));
                    invoiceEditor.putString("m_member_address", jsonObject.getString("member_address"));
                    invoiceEditor.putString("m_cell_phone", jsonObject.getString("cell_phone"));
                    invoiceEditor.putString("m_gmail", jsonObject.getString("gmail"));
                    invoiceEditor.putString("m_comp_name", jsonObject.getString("comp_name"));
                    invoiceEditor.putString("m_comp_gst", jsonObject.getString("comp_gst"));
                    invoiceEditor.putString("m_org_name", jsonObject.getString("org_name"));
                    invoiceEditor.putString("m_org_logo", jsonObject.getString("org_logo"));
                    invoiceEditor.putString("m_gst_no", jsonObject.getString("gst_no"));
                    invoiceEditor.putString("m_address", jsonObject.getString("address"));
                    invoiceEditor.putString("m_address2", jsonObject.getString("address2"));
                    invoiceEditor.putString("m_city", jsonObject.getString("city"));
                    invoiceEditor.putString("m_state", jsonObject.getString("state"));
                    invoiceEditor.putString("m_email", jsonObject.getString("email"));
                    invoiceEditor.putString("m_phone", jsonObject.getString("phone"));
                    invoiceEditor.putString("m_website", jsonObject.getString("website"));
                    invoiceEditor.putString("m_date", jsonObject.getString("date"));
                    invoiceEditor.putString("m_member_id", jsonObject.getString("member_id"));
                    invoiceEditor.putString("m_program_name", jsonObject.getString("program_name"));
                    invoiceEditor.putString("m_start_date", jsonObject.getString("start_date"));
                    invoiceEditor.putString("m_expiry_date", jsonObject.getString("expiry_date"));
                    // Amounts are copied as text with no arithmetic, so the saved values are
                    // exactly what getString returns for each key.
                    invoiceEditor.putString("m_amount", jsonObject.getString("amount"));
                    invoiceEditor.putString("m_surcharge", jsonObject.getString("surcharge"));
                    invoiceEditor.putString("m_enrollment_fee", jsonObject.getString("enrollment_fee"));
                    invoiceEditor.putString("m_discount_amount", jsonObject.getString("discount_amount"));
                    invoiceEditor.putString("m_taxable_amount", jsonObject.getString("taxable_amount"));
                    invoiceEditor.putString("m_plan_amt", jsonObject.getString("plan_amt"));
                    invoiceEditor.putString("m_tax_id", jsonObject.getString("tax_id"));
                    invoiceEditor.putString("m_tax_include", jsonObject.getString("tax_include"));
                    invoiceEditor.putString("m_tax_amount", jsonObject.getString("tax_amount"));
                    invoiceEditor.putString("m_final_amount_debit", jsonObject.getString("final_amount_debit"));
                    invoiceEditor.putString("m_final_amount_credit", jsonObject.getString("final_amount_credit"));
                    invoiceEditor.putString("m_due_amount", jsonObject.getString("due_amount"));
                    invoiceEditor.putString("m_tc_view", jsonObject.getString("tc_view"));
                    invoiceEditor.putString("m_terms", jsonObject.getString("terms"));
                    invoiceEditor.putString("m_gym_id", jsonObject.getString("gym_id"));
                    // apply() puts the values into the in-memory preferences at once, before the
                    // screen below is started; commit() then writes on the calling thread.
                    invoiceEditor.apply();
                    invoiceEditor.commit();
                    // The intent carries no extras; the values written to mbill above are the only
                    // invoice data this code hands over.
                    Intent invoiceIntent = new Intent(this.activity.context, MemberInvoice.class);
                    this.activity.context.startActivity(invoiceIntent);
                    return;
                }
                // The server's msg is read but not shown. If that key is missing, the catch shows
                // the same message.
                jsonObject.getString("msg");
                AddMember.showMessage(this.activity.context, "Something Went Wrong", "e");
            } catch (JSONException e) {
                // The stack trace is printed only on this path, which tells a malformed reply
                // apart from a server-reported error in the log.
                e.printStackTrace();
                AddMember.showMessage(this.activity.context, "Something Went Wrong", "e");
            }
        }
    }
