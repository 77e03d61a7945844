/*
 * Handles the delete answer: it closes the progress dialog, then on an "error" value of "false"
 * shows the server's msg as a success and reloads the list. Any other value shows error_msg, and
 * the list stays as it was.
 */
package com.talvaza.ggms.amodule.application.invoiceMgmt.activity;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

import com.talvaza.ggms.helper.JsonParser;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class DeleteInvoiceResponseListener implements Response.Listener<String> {
    private final InvoiceManagement activity;

    DeleteInvoiceResponseListener(InvoiceManagement activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        activity.progressDialog.dismiss();
        JsonParser parser = new JsonParser(response);
        JSONObject object = parser.parseJson();
        try {
            if (object.getString("error").equals("false")) {
                String msg = object.getString("msg");
                AddMember.showMessage(activity, msg, "s");
                // loadInvoices drops the current list, resets page to 1 and requests page 1 again
                // under the filter now selected, so the deleted row disappears along with any
                // later pages already loaded.
                activity.loadInvoices(activity.filter);
            } else {
                String msg = object.getString("error_msg");
                AddMember.showMessage(activity, msg, "e");
            }
        } catch (JSONException e) {
            activity.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
