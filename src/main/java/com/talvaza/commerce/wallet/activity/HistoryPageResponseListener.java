/*
 * Builds the first history list: it replaces transactions with the parsed rows, installs a new
 * TransactionAdapter on the recycler view and registers ScrollToEndListener so that reaching the
 * end triggers paging. Its history field is how ScrollToEndListener and LoadMoreRunnable reach
 * WHistory.
 */
package com.talvaza.commerce.wallet.activity;

import com.android.volley.Response;

import app.transaction.list.Transaction;
import app.transaction.list.TransactionAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class HistoryPageResponseListener implements Response.Listener<JSONArray> {

    final WHistory history;

    HistoryPageResponseListener(WHistory history) {
        this.history = history;
    }

    @Override
    public void onResponse(JSONArray response) {
        history.transactions.clear();
        for (int i = 0; i < response.length(); i++) {
            Transaction transaction = new Transaction();
            // getString throws for a missing key, so a row lacking any of the ten keys is dropped
            // and the loop goes on with the next one.
            try {
                JSONObject obj = response.getJSONObject(i);
                transaction.setSender(obj.getString("id"));
                transaction.setTransId(obj.getString("trans_id"));
                transaction.setFrom(obj.getString("type"));
                transaction.setTitle(obj.getString("title"));
                transaction.setName(obj.getString("subject"));
                transaction.setWallet(obj.getString("description"));
                transaction.setType(obj.getString("t_type"));
                transaction.setAmount(obj.getString("amount"));
                transaction.setDate(obj.getString("date"));
                transaction.setStatus(obj.getString("status"));
                history.transactions.add(transaction);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        history.adapter = new TransactionAdapter(history, history.recyclerView, history.transactions);
        history.recyclerView.setAdapter(history.adapter);
        history.progressDialog.dismiss();
        // Registered after the adapter is created, since setListener is called on that new
        // instance; appendTransactions later relies on this same adapter.
        history.adapter.setListener(new ScrollToEndListener(this ));
    }
}
