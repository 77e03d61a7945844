/*
 * Reads avail_amount from the wallet response into walletAmount, shows it rounded to one decimal
 * in the wallet label, then requests the available balance for the same customer.
 */
package com.talvaza.commerce.cart.activity;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import com.talvaza.ggms.R;

class WalletBalanceResponseListener implements com.android.volley.Response.Listener<String> {

	@Override
	public void onResponse(String response) {
		Log.e("AvlMResponse", response);

		try {

			JSONObject jRes = new JSONObject(response);

			if (jRes.has("avail_amount")) {
				ct.walletAmount = jRes.getString("avail_amount");

				if (ct.walletAmount == null || ct.walletAmount.equalsIgnoreCase("null") || ct.walletAmount.equals(""))
				{
					ct.walletAmount = "0.0";
				}

				try {
					// A non-numeric amount throws NumberFormatException, which is swallowed, so
					// the label keeps its old text but the balance load below still runs.
					ct.walletLabel.setText(ct.getString(R.string.gc_wallet)+ " (\u20b9"+CartDetails.roundToDecimals(Double.valueOf(ct.walletAmount), 1)+")");
				} catch (NumberFormatException nfe) {

				}

				ct.loadAvailableBalance(ct.customerId);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	WalletBalanceResponseListener(CartDetails ct) {
		this.ct = ct;
	}

	final CartDetails ct;
}
