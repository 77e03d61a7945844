/*
 * Reads the delete reply: when its error field is "false" it shows the server's msg as a success
 * and reloads invoices with the current filter, otherwise it shows error_msg as an error.
 */
package com.talvaza.ggmsmultigym.amodule.application.invoiceMgmt.activity;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

class InvoiceDeleteResponseListener implements Response.Listener<String> {

     final InvoiceManagement activity;

     InvoiceDeleteResponseListener(InvoiceManagement invoiceManagement) {
        activity = invoiceManagement;
    }

    @Override
    public void onResponse(String response) {
        // The dialog closes before parsing, so it goes away on every reply, even one that fails to
        // parse.
        activity.progressDialog.dismiss();
        JSONObject res = new JsonResponseParser(response).parseJson();
        try {
            if (res.getString("error").equals("false")) {

                String msg = res.getString("msg");
                AddMember.showMessage(activity, msg, "s");

                activity.loadInvoices(activity.filterType);
            } else {

                String msg = res.getString("error_msg");
                AddMember.showMessage(activity, msg, "e");
            }
        } catch (JSONException e) {

            e.printStackTrace();
            activity.progressDialog.dismiss();
        }
    }

}
