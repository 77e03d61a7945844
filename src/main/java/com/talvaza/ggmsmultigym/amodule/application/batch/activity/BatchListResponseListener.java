/*
 * Turns the JSON array from the batch-list request into Batch objects for ManageBatch. The string
 * fields of each element are copied into a new Batch, which is appended to the activity's batches
 * list. The list is then bound to a fresh BatchAdapter on the recycler, and a snackbar shows the
 * count.
 */
package com.talvaza.ggmsmultigym.amodule.application.batch.activity;

import app.batch.list2.Batch;
import app.batch.list2.BatchAdapter;

import com.android.volley.Response;

import com.google.android.material.snackbar.Snackbar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class BatchListResponseListener implements Response.Listener<JSONArray> {
    final ManageBatch activity;

    BatchListResponseListener(ManageBatch manageBatch) {
        this.activity = manageBatch;
    }

    @Override
    public void onResponse(JSONArray jsonArray) {
        this.activity.progressDialog.dismiss();
        Batch batch;
        // An empty array adds nothing, so an empty adapter is set and the snackbar reads "Total: 0
        // Batch".
        for (int i = 0; i < jsonArray.length(); i++) {
            batch=new Batch();
            try {
                JSONObject object = jsonArray.getJSONObject(i);
                batch.setId(object.getString("id"));
                batch.setName(object.getString("batch"));
                batch.setGymId(object.getString("gym_id"));
                batch.setGymName(object.getString("gym_names"));
                batch.setCount(object.getString("b_limit"));
                batch.setStartTime(object.getString("from_time"));
                batch.setEndTime(object.getString("to_time"));
                batch.setAvailable(object.getString("available"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Rows are appended to the existing list, and nothing here clears that list.
            this.activity.batches.add( batch);
        }
        this.activity.batchAdapter = new BatchAdapter(this.activity, this.activity.batches, this.activity, "batch");
        this.activity.batchRecycler.setAdapter(this.activity.batchAdapter);
        // The total counts every row added.
        Snackbar.make(this.activity.layout, "Total: " + this.activity.batches.size() + " Batch", Snackbar.LENGTH_SHORT).show();
    }
}
