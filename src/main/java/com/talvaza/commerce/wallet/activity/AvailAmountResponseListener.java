/*
 * Parses MWallet's balance reply, stores the trimmed avail_amount string in availAmount and shows
 * it rounded to one decimal.
 */
package com.talvaza.commerce.wallet.activity;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * rootLayout is shown only when avail_amount is present. Example: "125.47" displays as ₹125.5.
 * Double.valueOf needs a numeric string; JSONException and NumberFormatException are caught here.
 */
class AvailAmountResponseListener implements Response.Listener<String> {

    final MWallet wallet;

    AvailAmountResponseListener(MWallet wallet) {
        this.wallet = wallet;
    }

    @Override
    public void onResponse(String response) {
        // Dismissing first means the dialog closes even when the body is not valid JSON.
        wallet.progressDialog.dismiss();
        Log.e("AvlMResponse", response);
        try {
            JSONObject obj = new JSONObject(response);
            if (obj.has("avail_amount")) {
                // The string is stored before parsing, so a non-numeric value such as "n/a" still
                // reaches presenter.show, while the price text and rootLayout stay unchanged.
                wallet.availAmount = obj.getString("avail_amount").trim();
                wallet.availPriceText.setText("₹" + MWallet.roundTo(Double.valueOf(wallet.availAmount), 1));
                wallet.rootLayout.setVisibility(View.VISIBLE);
            }
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
            wallet.progressDialog.dismiss();
        }
    }
}
