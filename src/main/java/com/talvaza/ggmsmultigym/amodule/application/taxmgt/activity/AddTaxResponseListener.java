/*
 * Handles the add-tax server reply as text: it closes the progress dialog, parses the body into a
 * JSON object with JsonResponseParser and branches on its "error" field. The string "false" means
 * success, which shows a message, opens TaxManagment and finishes AddTax so back does not return
 * to the filled form; any other value shows the server's "msg" in a Snackbar and keeps the form
 * for correction.
 */
package com.talvaza.ggmsmultigym.amodule.application.taxmgt.activity;

import android.content.Intent;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class AddTaxResponseListener implements Response.Listener<String> {

    final AddTax addTax;
    AddTaxResponseListener(AddTax addTax) {
        this.addTax = addTax;
    }

    @Override
    public void onResponse(String response) {
        addTax.progressDialog.dismiss();
        // Process Json objecy retrived as String
        JsonResponseParser handler=new JsonResponseParser(response);
        JSONObject responseObj=handler.parseJson();

        try {
            if (responseObj.getString("error").equals("false")) {
                // If request is success, Show success message
                AddMember.showMessage(addTax,"Tax Added Successfully" ,"s");
                // Return to Tax managment Activity
                Intent intent=new Intent(addTax.getBaseContext() , TaxManagment.class);
                addTax.startActivity(intent);
                addTax.finish();
            } else {
                // If request failed,Show error message
                String errorMsg = responseObj.getString("msg");
                Snackbar.make(
                        addTax.mainLayout,
                        errorMsg,
                        Snackbar.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            // Reached when "error" or "msg" cannot be read; the dialog was already dismissed
            // above, and the user sees no message.
            addTax.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
