/*
 * Handles the delete reply: it closes the dialog, parses the text into JSON and checks its "error"
 * field. On "false" it shows a success message and reloads the list; otherwise it shows the
 * server's "msg" in a Snackbar over the main layout.
 */
package com.talvaza.ggmsmultigym.amodule.application.taxmgt.activity;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class DeleteTaxResponseListener implements Response.Listener<String> {
    final TaxManagment taxManagment;
    DeleteTaxResponseListener(TaxManagment taxManagment) {
        this.taxManagment = taxManagment;
    }

    @Override
    public void onResponse(String response) {
        taxManagment.progressDialog.dismiss();
        JsonResponseParser handler=new JsonResponseParser(response);
        JSONObject responseObj=handler.parseJson();
        try {
            // Reload list if the request is success
            if (responseObj.getString("error").equals("false")) {
                AddMember.showMessage(taxManagment,"Tax Deleted Successfully" ,"s");

                // loadTaxes swaps in a fresh list and opens a new dialog, so the deleted row
                // disappears only after the reload answers.
                taxManagment.loadTaxes();
            } else {
                // If not, Show error message
                String errorMsg = responseObj.getString("msg");
                Snackbar.make(
                        taxManagment.mainLayout,
                        errorMsg,
                        Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            // Missing or unreadable fields land here; the list is not reloaded and no message is
            // shown.
            taxManagment.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
