/*
 * Reads the update_tax.php reply to a delete. When "error" equals "false" it shows a success
 * message and calls loadTaxes, which rebuilds the list from the server. Otherwise it shows the
 * server's "msg" in a Snackbar.
 */
package com.talvaza.ggms.amodule.application.taxmgt.activity;

import com.android.volley.Response;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class DeleteTaxResponseListener implements Response.Listener<String> {
    final TaxManagment activity;

    DeleteTaxResponseListener(TaxManagment taxManagment) {
        this.activity = taxManagment;
    }

    public void onResponse(String s) {
        this.activity.progressDialog.dismiss();
        JsonParser helper = new JsonParser(s);
        JSONObject object = helper.parseJson();
        try {
            if (object.getString("error").equals("false")) {
                AddMember.showMessage(this.activity, "Tax Deleted Successfully", "s");
                this.activity.loadTaxes();
                return;
            }
            String msg = object.getString("msg");
            Snackbar.make(this.activity.mainLayout, msg, Snackbar.LENGTH_LONG).show();
        } catch (JSONException e) {
            this.activity.progressDialog.dismiss();
            e.printStackTrace();
        }

    }

}
