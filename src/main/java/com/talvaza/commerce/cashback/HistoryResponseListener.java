/*
 * Loads the first page of cashback history into the history screen. It clears historyItems, parses
 * each JSON element into a Transaction and binds a new TransactionAdapter over that list. It then
 * dismisses the progress dialog and registers a LoadMoreListener that fetches later pages.
 */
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

    @Override
    public void onResponse(JSONArray response) {
        //Empty the data
        history.historyItems.clear();

        for (int i = 0; i < response.length(); i++) {
            Transaction transaction = new Transaction();
            JSONObject temp;
            try {
                temp = response.getJSONObject(i);
                transaction.setSender(temp.getString("id"));
                transaction.setTransId(temp.getString("trans_id"));
                transaction.setFrom(temp.getString("type"));
                transaction.setTitle(temp.getString("title"));
                transaction.setName(temp.getString("subject"));
                transaction.setWallet(temp.getString("description"));
                transaction.setType(temp.getString("t_type"));
                transaction.setAmount(temp.getString("amount"));
                transaction.setDate(temp.getString("date"));
                transaction.setStatus(temp.getString("status"));
                // The add is the last step in the try, so an element missing any of the ten keys
                // is skipped rather than added half filled.
                history.historyItems.add(transaction);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The adapter is given the same historyItems list object, so items later added to it, as
        // parseHistory does, appear after notifyDataSetChanged.
        history.historyAdapter = new TransactionAdapter(history, history.historyRecyclerView, history.historyItems);
        history.historyRecyclerView.setAdapter(history.historyAdapter);
        // This dismisses the dialog shown by fetchFirstPage; HistoryErrorListener dismisses it on
        // failure.
        history.progressDialog.dismiss();

        //Set Load More Listener
        history.historyAdapter.setListener(new LoadMoreListener(this));
    }

    final CBHistory history;

}
