package com.talvaza.commerce.cart.activity;

import android.util.Log;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

class PincodeResponseListener implements Response.Listener<JSONArray> {
    final CartDetails cartDetails;

    PincodeResponseListener(CartDetails cartDetails) {
        this.cartDetails = cartDetails;
    }

    @Override
    public void onResponse(JSONArray response) {
        Log.e("Dtatata", "::" + response.toString());
        try {
            // Only the first element is read. An empty array throws JSONException, which hides the
            // loader and re-enables the pincode field.
            JSONObject res = response.getJSONObject(0);
            // A "msg" key means no match, and the form resets the same way as for a blank pincode.
            if(res.has("msg")) {
                cartDetails.maleRadio.setVisibility(View.GONE);
                cartDetails.dueAmountField.setEnabled(true);
                cartDetails.companyGstField.setText("");
                cartDetails.taxAmountField.setText("");
                cartDetails.dobView.setVisibility(View.GONE);
                cartDetails.startDateView.setVisibility(View.GONE);
            }else {
                // Otherwise pincode, city and state are filled from the response, and the cursor
                // moves to the end of the rewritten pincode.
                cartDetails.dueAmountField.setText(res.getString("pincode"));
                cartDetails.companyGstField.setText(res.getString("city"));
                cartDetails.taxAmountField.setText(res.getString("state"));
                cartDetails.dueAmountField.setSelection(cartDetails.dueAmountField.getText().length());
                cartDetails.femaleRadio.setVisibility(View.VISIBLE);
                cartDetails.dobView.setVisibility(View.VISIBLE);
                cartDetails.startDateView.setVisibility(View.VISIBLE);
                cartDetails.maleRadio.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            cartDetails.maleRadio.setVisibility(View.GONE);
            cartDetails.dueAmountField.setEnabled(true);
        }
    }
}
