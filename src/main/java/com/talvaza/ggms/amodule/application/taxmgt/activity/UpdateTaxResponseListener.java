/*
 * Handles the update_tax.php reply for an edit. After closing the dialog it parses the body. When
 * "error" equals "false" it shows a success message, reopens TaxManagment and finishes AddTax; any
 * other flag shows the server's "msg" in a Snackbar and leaves the form open.
 */
package com.talvaza.ggms.amodule.application.taxmgt.activity;

import android.content.Intent;

import com.android.volley.Response;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateTaxResponseListener implements Response.Listener<String> {
    final AddTax activity;

    UpdateTaxResponseListener(AddTax addTax) {
        this.activity = addTax;
    }

    public void onResponse(String s) {
        this.activity.progressDialog.dismiss();
        JsonParser helper = new JsonParser(s);
        JSONObject object = helper.parseJson();
        try {
            if (object.getString("error").equals("false")) {
                AddMember.showMessage(this.activity, "Tax Updated Successfully", "s");
                Intent intent = new Intent(this.activity.getBaseContext(), TaxManagment.class);
                this.activity.startActivity(intent);
                this.activity.finish();
                return;
            }
            String msg = object.getString("msg");
            Snackbar.make(this.activity.mainLayout, msg, Snackbar.LENGTH_LONG).show();
        } catch (JSONException e) {
            this.activity.progressDialog.dismiss();
            e.printStackTrace();
            Snackbar.make(this.activity.mainLayout, "Tax could not be updated", Snackbar.LENGTH_LONG).show();
        }
    }

}
