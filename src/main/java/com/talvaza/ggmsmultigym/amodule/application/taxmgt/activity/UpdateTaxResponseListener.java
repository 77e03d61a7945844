/*
 * Handles the update-tax reply: it closes the dialog, parses the text with JsonResponseParser and
 * checks "error". "false" shows a success message, starts TaxManagment, which reloads the list in
 * its onCreate, and finishes AddTax; any other value shows the server's "msg" in a Snackbar and
 * keeps the edited form.
 */
package com.talvaza.ggmsmultigym.amodule.application.taxmgt.activity;

import android.content.Intent;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateTaxResponseListener implements Response.Listener<String> {

    final AddTax addTax;
    UpdateTaxResponseListener(AddTax addTax) {
        this.addTax = addTax;
    }

    @Override
    public void onResponse(String response) {
        addTax.progressDialog.dismiss();
        JsonResponseParser handler=new JsonResponseParser(response);
        JSONObject responseObj=handler.parseJson();

        try {
            if (responseObj.getString("error").equals("false")) {

                AddMember.showMessage(addTax,"Tax Updated Successfully" ,"s");

                Intent intent=new Intent(addTax.getBaseContext() , TaxManagment.class);
                addTax.startActivity(intent);
                addTax.finish();
            } else {
                String errorMsg = responseObj.getString("msg");
                Snackbar.make(
                        addTax.mainLayout,
                        errorMsg,
                        Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            // Reached when "error" or "msg" cannot be read; the user gets no message and stays on
            // the form.
            addTax.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
