package com.talvaza.commerce.product.shortlist.activity;

import c.b.a.t;

import com.talvaza.commerce.other.JsonResponseParser;

import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Success is signalled by "error" equal to the string "false". Both outcomes show "msg" in a
 * snackbar; only success refreshes the shortlist count. A missing key is only logged.
 */
class AddShortlistResponseListener implements t.b_2<String> {
    final ShortlistedProduct product;

    AddShortlistResponseListener(ShortlistedProduct product) {
        this.product = product;
    }

    @Override
    public void a(String response) {
        this.product.progressDialog.dismiss();
        JSONObject result = new JsonResponseParser(response).toJsonObject();
        try {
            String value;
            if (result.getString("error").equals("false")) {
                value = result.getString("msg");
                Snackbar.a(this.product.mainLayout, value, -1).m();
                this.product.refreshShortlist();
                return;
            }
            value = result.getString("msg");
            Snackbar.a(this.product.mainLayout, value, -1).m();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
