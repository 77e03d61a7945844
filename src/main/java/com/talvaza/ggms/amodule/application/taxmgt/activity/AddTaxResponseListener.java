/*
 * Handles the text body returned by add_tax.php. It closes the dialog and parses the body with
 * JsonParser. When "error" equals "false" it shows a success message, reopens TaxManagment and
 * finishes AddTax; otherwise the server's "msg" appears in a Snackbar on the form.
 */
package com.talvaza.ggms.amodule.application.taxmgt.activity;

import android.content.Intent;

import com.android.volley.Response;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class AddTaxResponseListener implements Response.Listener<String> {
    final AddTax activity;

    AddTaxResponseListener(AddTax addTax) {
        this.activity = addTax;
    }

    public void onResponse(String s) {
        this.activity.progressDialog.dismiss();
        JsonParser helper = new JsonParser(s);
        JSONObject object = helper.parseJson();
        try {
            // The flag is compared as a string, and org.json getString turns a JSON boolean false
            // into "false", so both forms match. A missing "error" or "msg" key throws
            // JSONException and leads to the fixed failure message.
            if (object.getString("error").equals("false")) {
                AddMember.showMessage(this.activity, "Tax Added Successfully", "s");
                Intent intent = new Intent(this.activity.getBaseContext(), TaxManagment.class);
                this.activity.startActivity(intent);
                this.activity.finish();
                return;
            }
            String msg = object.getString("msg");
            Snackbar.make(activity.mainLayout, msg, Snackbar.LENGTH_LONG).show();
        } catch (JSONException e) {
            this.activity.progressDialog.dismiss();
            e.printStackTrace();
            Snackbar.make(activity.mainLayout, "Tax could not be added", Snackbar.LENGTH_LONG).show();
        }

    }

}
