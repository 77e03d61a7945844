package com.talvaza.commerce.cashback;

import app.transaction.list.Transaction;
import app.transaction.list.TransactionAdapter;
import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class HistoryResponseListener implements Response.Listener<JSONArray> {

    /**
     * Creates a listener that fills the list of the given history screen.
     *
     * @param cbHistory the history screen
     */
    HistoryResponseListener(CBHistory cbHistory) {
        this.history = cbHistory;
    }

    /**
     * Replaces the list with the first page. The adapter is recreated, so a new LoadMoreListener
     * is attached on every response.
     */
    @Override
    public void onResponse(JSONArray response) {
        //Empty the data
        history.historyItems.clear();

        // Clearing first keeps a repeated first-page load from duplicating items.
        for (int i = 0; i < response.length(); i++) {
            Transaction history1 = new Transaction();
            JSONObject temp;
            // A missing key skips only this entry, and it is logged; later entries are still
            // parsed.
            try {
                temp = response.getJSONObject(i);
                history1.setSender(temp.getString("id"));
                history1.setTransId(temp.getString("trans_id"));
                history1.setFrom(temp.getString("type"));
                history1.setTitle(temp.getString("title"));
                history1.setName(temp.getString("subject"));
                history1.setWallet(temp.getString("description"));
                history1.setType(temp.getString("t_type"));
                history1.setAmount(temp.getString("amount"));
                history1.setDate(temp.getString("date"));
                history1.setStatus(temp.getString("status"));
                history.historyItems.add(history1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        history.historyAdapter = new TransactionAdapter(history, history.historyRecyclerView, history.historyItems);
        history.historyRecyclerView.setAdapter(history.historyAdapter);
        // Closes the dialog opened by fetchFirstPage.
        history.progressDialog.dismiss();

        //Set Load More Listener
        history.historyAdapter.setListener(new LoadMoreListener(this));
    }

    final CBHistory history;

}
