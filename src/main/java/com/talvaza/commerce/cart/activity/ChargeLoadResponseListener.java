/*
 * Applies the shipping charge response. It shows the content layout, copies each element's charge
 * and amount onto CartDetails and into the orgDetails preferences as sCharge and sAmount, then
 * asks the activity to load the wallet balance.
 */
package com.talvaza.commerce.cart.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ChargeLoadResponseListener implements com.android.volley.Response.Listener<JSONArray> {

	@Override
	public void onResponse(JSONArray response) {

		ct.contentLayout.setVisibility(View.VISIBLE);


		// Each element overwrites the previous one, so the last element's values remain, and the
		// wallet load runs once per element; an empty array shows the layout and loads nothing.
		for (int i = 0; i < response.length(); i++) {
			try {
				JSONObject jsonObject = response.getJSONObject(i);
				ct.shippingCharge = jsonObject.getString("charge");
				ct.shippingAmount = jsonObject.getString("amount");

				if (ct.shippingCharge == null || ct.shippingCharge.equalsIgnoreCase("null") || ct.shippingCharge.equals(""))
				{
					ct.shippingCharge = "0";
				}
				if (ct.shippingAmount == null || ct.shippingAmount.equalsIgnoreCase("null") || ct.shippingAmount.equals(""))
				{
					ct.shippingAmount = "0";
				}

				SharedPreferences sp1 = ct.getSharedPreferences("orgDetails", Context.MODE_PRIVATE);
				SharedPreferences.Editor Ed = sp1.edit();
				Ed.putString("sCharge", ct.shippingCharge);
				Ed.putString("sAmount", ct.shippingAmount);
				Ed.apply();


				ct.loadWalletBalance(ct.customerId);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	ChargeLoadResponseListener(CartDetails ct) {
		this.ct = ct;
	}

	final CartDetails ct;
}
