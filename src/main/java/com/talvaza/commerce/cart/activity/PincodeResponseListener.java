/*
 * Handles the pincode lookup reply by reading only its first object. A "msg" key means no match
 * and clears city and state; otherwise the reply fills pincode, city and state and shows the reset
 * button.
 */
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
            // Any "msg" key, whatever its value, counts as no match, and the field is re-enabled
            // so the user can edit again.
            if(res.has("msg")) {
                cartDetails.pincodeProgress.setVisibility(View.GONE);
                cartDetails.pincodeField.setEnabled(true);
                cartDetails.cityField.setText("");
                cartDetails.stateField.setText("");
                cartDetails.cityLayout.setVisibility(View.GONE);
                cartDetails.stateLayout.setVisibility(View.GONE);
            }else {
                // The pincode field is not re-enabled on this path: it stays locked on the matched
                // value until ResetFieldsClickListener re-enables and empties it, which is why the
                // reset button is shown.
                cartDetails.pincodeField.setText(res.getString("pincode"));
                cartDetails.cityField.setText(res.getString("city"));
                cartDetails.stateField.setText(res.getString("state"));
                // Places the cursor after the last digit of the text just set.
                cartDetails.pincodeField.setSelection(cartDetails.pincodeField.getText().length());
                cartDetails.pincodeResetButton.setVisibility(View.VISIBLE);
                cartDetails.cityLayout.setVisibility(View.VISIBLE);
                cartDetails.stateLayout.setVisibility(View.VISIBLE);
                cartDetails.pincodeProgress.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            // A missing pincode, city or state key also lands here; fields set before the failing
            // key keep their new text, and the layouts keep their visibility.
            e.printStackTrace();
            cartDetails.pincodeProgress.setVisibility(View.GONE);
            cartDetails.pincodeField.setEnabled(true);
        }
    }
}
