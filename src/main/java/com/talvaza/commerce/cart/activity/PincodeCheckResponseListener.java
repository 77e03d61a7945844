/*
 * Decides from the pincode check reply whether checkout is allowed. A first element with a pincode
 * key sets pincodeAvailable to "Yes", clears the message and shows the checkout layout; otherwise
 * the red not-available message shows and checkout hides.
 */
package com.talvaza.commerce.cart.activity;

import android.util.Log;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.resources.ColorResources;

class PincodeCheckResponseListener implements com.android.volley.Response.Listener<JSONArray> {
	PincodeCheckResponseListener(CartDetails ct) {
		this.ct = ct;
	}

	@Override
	public void onResponse(JSONArray response) {
		Log.e("DtattaP", "::" + response);
		try {
			// An empty array makes getJSONObject(0) throw JSONException, which is printed and
			// leaves the screen and pincodeAvailable unchanged.
			JSONObject jsonObject = response.getJSONObject(0);
			if (jsonObject.has("pincode")) {
				ct.pincodeAvailable = "Yes";
				ct.pincodeMessage.setText("");
				ct.pincodeMessage.setTextColor(ct.getResources().getColor(ColorResources.Black));
				ct.pincodeMessage.setVisibility(View.GONE);
				ct.checkoutLayout.setVisibility(View.VISIBLE);
			} else {
				ct.pincodeMessage.setText("Currently we are not available in this area. We will let you know once we are available.");
				ct.pincodeMessage.setTextColor(ct.getResources().getColor(ColorResources.Red));
				ct.pincodeMessage.setVisibility(View.VISIBLE);
				ct.checkoutLayout.setVisibility(View.GONE);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	final CartDetails ct;
}
