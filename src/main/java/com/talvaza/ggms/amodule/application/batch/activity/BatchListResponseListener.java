/*
 * Builds the batch list from the JSON array returned for loadBatches. Each element becomes a
 * BatchItem appended to manageBatch.batchList, which loadBatches has just replaced with an empty
 * list, so rows from earlier loads are not repeated. A new BatchAdapter, given the activity as
 * both context and action listener, is then set on the RecyclerView. An indefinite snackbar shows
 * the count; for example, three elements give "Total: 3 Batch".
 */
package com.talvaza.ggms.amodule.application.batch.activity;

import app.batch.list.BatchAdapter;
import app.batch.list.BatchItem;

import com.android.volley.Response;

import com.google.android.material.snackbar.Snackbar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class BatchListResponseListener implements Response.Listener<JSONArray> {
    final ManageBatch manageBatch;

    BatchListResponseListener(ManageBatch manageBatch) {
        this.manageBatch = manageBatch;
    }

    @Override
    public void onResponse(JSONArray response) {
        manageBatch.progressDialog.dismiss();
        BatchItem batchItem;
        for (int i = 0; i < response.length(); i++) {
            batchItem = new BatchItem();
            JSONObject obj;
            try {
                obj = response.getJSONObject(i);
                batchItem.setId(obj.getString("id"));
                batchItem.setBatch(obj.getString("batch"));
                batchItem.setLimit(obj.getString("b_limit"));
                batchItem.setFromTime(obj.getString("from_time"));
                batchItem.setToTime(obj.getString("to_time"));
                batchItem.setAvailable(obj.getString("available"));
            } catch (JSONException e) {
                // If an element lacks a key, the fields read before it stay set and the item is
                // still added below, with the remaining fields left unset.
                e.printStackTrace();
            }
            manageBatch.batchList.add(batchItem);
        }

        manageBatch.batchAdapter = new BatchAdapter(manageBatch, manageBatch.batchList, manageBatch, "batch");
        manageBatch.batchRecyclerView.setAdapter(manageBatch.batchAdapter);
        Snackbar.make(manageBatch.mainLayout, "Total: " + String.valueOf(manageBatch.batchList.size()) + " Batch", Snackbar.LENGTH_INDEFINITE).show();
    }
}
