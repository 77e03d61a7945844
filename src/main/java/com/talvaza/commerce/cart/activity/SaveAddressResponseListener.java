package com.talvaza.commerce.cart.activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

class SaveAddressResponseListener implements Response.Listener<String> {
    final CartDetails cartDetails;

    SaveAddressResponseListener(CartDetails cartDetails) {
        this.cartDetails = cartDetails;
    }

    @Override
    public void onResponse(String response) {
        // Dismissed before parsing, so the dialog closes even for a malformed body.
        cartDetails.progressDialog.dismiss();

        JSONObject res = new JsonResponseParser(response).parseJson();

        try {
            // Only the exact string "false" refreshes addresses. A missing key throws and skips
            // the refresh.
            if (res.getString("error").equals("false")) {
                res.getString("msg");
                cartDetails.refreshAddresses("addess");
            } else {
                res.getString("msg");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
