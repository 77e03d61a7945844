package com.talvaza.commerce.cashback;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class BalanceResponseListener implements Response.Listener<String> {

    /**
     * Creates a listener that shows the balance on the given history screen.
     *
     * @param cbHistory the history screen
     */
    BalanceResponseListener(CBHistory cbHistory) {
        this.history = cbHistory;
    }

    @Override
    public void onResponse(String response) {

        history.progressDialog.dismiss();
        Log.e("AvlMResponse", response);

        JSONObject obj = null;
        try {
            obj = new JSONObject(response);
            // The dialog closes on any reply. Without "avail_amount", or with a reply that is not
            // JSON or a value that is not a number, the first page is never requested.
            if (obj.has("avail_amount")) {

                history.balance = obj.getString("avail_amount").trim();
                // Example: "123.456" is shown as ₹123.5.
                history.balanceView.setText("\u20B9" + CBHistory.roundToDecimals(Double.valueOf(history.balance), 1));
                history.contentLayout.setVisibility(View.VISIBLE);
                // The first history page is requested only after the balance has been shown.
                history.fetchFirstPage(history.userId, history.pageNumber);

            }
        } catch (JSONException | NumberFormatException e1) {
            e1.printStackTrace();
            history.progressDialog.dismiss();
        }

    }

    final CBHistory history;

}
