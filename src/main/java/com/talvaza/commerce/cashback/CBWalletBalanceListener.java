/*
 * Handles the wallet balance response by first dismissing the progress dialog and parsing the body
 * as a JSON object. When avail_amount is present, it stores the amount trimmed in walletTitle and
 * shows it after passing it through CBWallet.roundToDecimals with 1, behind a currency sign.
 */
package com.talvaza.commerce.cashback;

import android.util.Log;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class CBWalletBalanceListener implements Response.Listener<String> {
    final CBWallet wallet;

    CBWalletBalanceListener(CBWallet CBWallet) {
        wallet = CBWallet;
    }

    @Override
    public void onResponse(String str) {
        wallet.progressDialog.dismiss();
        Log.e("AvlMResponse", str);

        try {
            JSONObject jSONObject = new JSONObject(str);

            // Without avail_amount, or with a value that is not a number, the balance text stays
            // unchanged.
            if (jSONObject.has("avail_amount")) {
                wallet.walletTitle = jSONObject.getString("avail_amount").trim();
                wallet.balanceView.setText("\u20b9" + CBWallet.roundToDecimals(Double.valueOf(wallet.walletTitle).doubleValue(), 1));
            }

        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
            wallet.progressDialog.dismiss();
        }
    }

}
