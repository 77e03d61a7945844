/*
 * Handles the save-address reply. It dismisses the progress dialog and parses the text with
 * JsonResponseParser. When "error" equals "false" it refreshes the address list; otherwise it
 * shows the server's msg.
 */
package com.talvaza.commerce.cart.activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.talvaza.commerce.toast.AppToast;

class SaveAddressResponseListener implements Response.Listener<String> {
    final CartDetails cartDetails;

    SaveAddressResponseListener(CartDetails cartDetails) {
        this.cartDetails = cartDetails;
    }

    @Override
    public void onResponse(String response) {
        // Dismissed first so the dialog closes on every outcome, including the catch below.
        cartDetails.progressDialog.dismiss();

        JSONObject res = new JsonResponseParser(response).parseJson();

        try {
            if (res.getString("error").equals("false")) {
                // The value is discarded, yet a missing msg still throws and jumps to the catch,
                // which skips the refresh.
                res.getString("msg");
                cartDetails.refreshAddresses("addess");
            } else {
                AppToast.makeText(cartDetails, res.getString("msg"), AppToast.LENGTH_LONG, 3).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // A missing "error" key also ends here with this fixed toast.
            AppToast.makeText(cartDetails, "Address could not be saved", AppToast.LENGTH_LONG, 3).show();
        }
    }
}
