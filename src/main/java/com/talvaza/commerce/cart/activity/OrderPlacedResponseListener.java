/*
 * Handles a place-order reply. It dismisses the progress dialog, and when the parsed error field
 * is the text "false" it clears the OrderAddress and ManageCart preferences and opens OrderPlaced.
 */
package com.talvaza.commerce.cart.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.talvaza.ggms.R;

class OrderPlacedResponseListener implements com.android.volley.Response.Listener<String> {
	@Override
	public void onResponse(String response) {

		ct.progressDialog.dismiss();
		JsonResponseParser jrp = new JsonResponseParser(response);
		JSONObject je = jrp.parseJson();
		try {
			// Any other error value leaves everything as it is, with no message; a missing error
			// key throws JSONException, which is only printed.
			if (je.getString("error").equals("false")) {
				SharedPreferences sp = ct.getSharedPreferences("OrderAddress", Context.MODE_PRIVATE);
				SharedPreferences.Editor Ed = sp.edit();
				Ed.clear();
				Ed.apply();
				SharedPreferences sp1 = ct.getSharedPreferences("ManageCart", Context.MODE_PRIVATE);
				Ed = sp1.edit();
				Ed.clear();
				Ed.apply();

				Intent nextScreen = new Intent(ct.getBaseContext(), OrderPlaced.class);
				ct.overridePendingTransition(R.anim.slide_in_right_1, R.anim.slide_out_left_1);
				ct.startActivity(nextScreen);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	OrderPlacedResponseListener(CartDetails ct) {
		this.ct = ct;
	}

	final CartDetails ct;
}
