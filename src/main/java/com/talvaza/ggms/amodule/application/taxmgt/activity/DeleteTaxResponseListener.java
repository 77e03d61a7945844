package com.talvaza.ggms.amodule.application.taxmgt.activity;

import c.b.a.t;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.JsonParser;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class DeleteTaxResponseListener implements t.b_2<String> {
    final TaxManagment activity;

    DeleteTaxResponseListener(TaxManagment taxManagment) {
        this.activity = taxManagment;
    }

    /**
     * If "error" is "false", the list is reloaded, which opens its own progress dialog. Otherwise
     * the server's "msg" is shown.
     */
    public void a(String s) {
        // Closed before parsing, so it is never left open while the reload starts.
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
            Snackbar.a(this.activity.mainLayout, msg, 0).m();
        } catch (JSONException e) {
            this.activity.progressDialog.dismiss();
            e.printStackTrace();
        }

    }

}
