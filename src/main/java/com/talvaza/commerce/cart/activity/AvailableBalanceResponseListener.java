/*
 * Reads avail_amount from the balance response into CartDetails, shows it rounded to one decimal,
 * then has the activity recompute its total; a body without that key changes nothing.
 */
package com.talvaza.commerce.cart.activity;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import com.talvaza.ggms.R;

class AvailableBalanceResponseListener implements com.android.volley.Response.Listener<String> {

	@Override
	public void onResponse(String response) {
		Log.e("AvlMResponse", response);

		try {

			JSONObject jRes = new JSONObject(response);

			if (jRes.has("avail_amount")) {

				ct.availAmount = jRes.getString("avail_amount");

				if (ct.availAmount == null || ct.availAmount.equalsIgnoreCase("null") || ct.availAmount.equals(""))
				{
					ct.availAmount = "0.0";
				}

				try {
					// If the text is not numeric, the error is swallowed and availAmountValue
					// keeps the value it held before.
					ct.availAmountValue = Double.parseDouble(ct.availAmount);
				} catch (NumberFormatException nfe) {

				}

				ct.availBalanceText.setText(ct.getString(R.string.available_blnc) + " " + CartDetails.roundToDecimals(ct.availAmountValue, 1));

				ct.calculateTotal();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	AvailableBalanceResponseListener(CartDetails ct) {
		this.ct = ct;
	}

	final CartDetails ct;
}
