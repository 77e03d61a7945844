/*
 * Handles the server's reply to an add-to-shortlist post. It closes the progress dialog and shows
 * the server's msg in a snackbar. On success it also asks the activity to refetch the shortlist,
 * so the stored count follows the change.
 */
package com.talvaza.commerce.product.shortlist.activity;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

class AddShortlistResponseListener implements Response.Listener<String> {
    final ShortlistedProduct product;

    AddShortlistResponseListener(ShortlistedProduct product) {
        this.product = product;
    }

    @Override
    public void onResponse(String response) {
        this.product.progressDialog.dismiss();
        JSONObject result = new JsonResponseParser(response).parseJson();
        try {
            String value;
            // The flag is compared as text, so only the exact string false counts as success; a
            // missing error or msg key throws and is only logged, with no snackbar.
            if (result.getString("error").equals("false")) {
                value = result.getString("msg");
                Snackbar.make(this.product.mainLayout, value, Snackbar.LENGTH_SHORT).show();
                this.product.refreshShortlist();
                return;
            }
            value = result.getString("msg");
            Snackbar.make(this.product.mainLayout, value, Snackbar.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
