/*
 * Handles the reply to an invoice fetch. It closes the progress dialog, copies every bill field
 * from the JSON into the "mbill" preferences under an "m_" prefixed key, and then opens the
 * invoice screen. A reply flagged as an error, or one missing any expected key, ends in the same
 * fixed error message. The write and the screen launch happen only after every key has been read,
 * so a partial reply changes nothing on screen except the message.
 */
package app.member.action;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.android.volley.Response;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.amodule.application.member.activity.MemberInvoice;
import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

class InvoiceResponseListener2 implements Response.Listener<String> {

    final InvoiceAdapter owner;

    InvoiceResponseListener2(InvoiceAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response) {

        // Dismissed first, so the dialog closes on both the success and the error path.
        owner.progressDialog.dismiss();
        JsonParser jsonParser = new JsonParser(response);
        JSONObject jsonObject = jsonParser.parseJson();

        try {
            // getString turns a JSON boolean into text, so both false and "false" pass this check.
            if (jsonObject.getString("error").equals("false")) {

                // Each key below is read with getString, so one absent key throws and skips both
                // the commit and the launch. The user then sees a fixed error message.
                final SharedPreferences billPrefs = owner.context.getSharedPreferences("mbill",
                        Context.MODE_PRIVATE);
                // Edits stay in this editor until commit, so a throw partway through leaves the
                // bill stored by the previous fetch untouched.
                SharedPreferences.Editor editor = billPrefs.edit();
                editor.putString("m_invoice_no", jsonObject.getString("invoice_no"));
                editor.putString("m_member_name", jsonObject.getString("member_name"));
                editor.putString("m_member_address", jsonObject.getString("member_address"));
                editor.putString("m_cell_phone", jsonObject.getString("cell_phone"));
                editor.putString("m_gmail", jsonObject.getString("gmail"));
                editor.putString("m_comp_name", jsonObject.getString("comp_name"));
                editor.putString("m_comp_gst", jsonObject.getString("comp_gst"));
                editor.putString("m_org_name", jsonObject.getString("org_name"));
                editor.putString("m_org_logo", jsonObject.getString("org_logo"));
                editor.putString("m_gst_no", jsonObject.getString("gst_no"));
                editor.putString("m_address", jsonObject.getString("address"));
                editor.putString("m_address2", jsonObject.getString("address2"));
                editor.putString("m_city", jsonObject.getString("city"));
                editor.putString("m_state", jsonObject.getString("state"));
                editor.putString("m_email", jsonObject.getString("email"));
                editor.putString("m_phone", jsonObject.getString("phone"));
                editor.putString("m_website", jsonObject.getString("website"));
                editor.putString("m_date", jsonObject.getString("date"));
                editor.putString("m_member_id", jsonObject.getString("member_id"));
                editor.putString("m_program_name", jsonObject.getString("program_name"));
                editor.putString("m_start_date", jsonObject.getString("start_date"));
                editor.putString("m_expiry_date", jsonObject.getString("expiry_date"));
                editor.putString("m_amount", jsonObject.getString("amount"));
                editor.putString("m_surcharge", jsonObject.getString("surcharge"));
                editor.putString("m_enrollment_fee", jsonObject.getString("enrollment_fee"));
                editor.putString("m_discount_amount", jsonObject.getString("discount_amount"));
                editor.putString("m_taxable_amount", jsonObject.getString("taxable_amount"));
                editor.putString("m_tax_id", jsonObject.getString("tax_id"));
                editor.putString("m_tax_amount", jsonObject.getString("tax_amount"));
                editor.putString("m_final_amount_debit", jsonObject.getString("final_amount_debit"));
                editor.putString("m_final_amount_credit", jsonObject.getString("final_amount_credit"));
                editor.putString("m_due_amount", jsonObject.getString("due_amount"));
                // commit writes synchronously before it returns, so the values are stored before
                // the invoice activity starts.
                editor.commit();

                // Started from the adapter's context, which the view holder set from a row view.
                final Intent intent = new Intent(owner.context, MemberInvoice.class);
                owner.context.startActivity(intent);

            } else {

                // If "msg" is absent, this throws and the catch shows the same text.
                final String errorMsg = jsonObject.getString("msg");
                AddMember.showMessage(owner.context, "Something Went Wrong", "e");

            }
        } catch (JSONException e) {
            // Reached by any missing success key as well as by a missing "error" key.
            e.printStackTrace();
            AddMember.showMessage(owner.context, "Something Went Wrong", "e");
        }
    }
}
