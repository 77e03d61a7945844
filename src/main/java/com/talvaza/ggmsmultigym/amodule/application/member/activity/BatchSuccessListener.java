/*
 * Volley success callback for a batch list request on the AddMember screen. Each JSON object
 * becomes a Batch built from its id, batch, b_limit, from_time, to_time and available strings. The
 * entry whose id matches the batchId given at construction also becomes the member's current
 * batch, with its name shown in batchView.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.batch.list2.Batch;

/**
 * Adds one Batch per JSON entry to member.batchList. It appends without clearing, so repeated
 * responses add more entries.
 */
class BatchSuccessListener implements com.android.volley.Response.Listener<JSONArray> {
    final AddMember member;
    /**
     * Compared with each entry's id without regard to case; it must be non-null, since
     * equalsIgnoreCase is called on it.
     */
    final String batchId;

    BatchSuccessListener(AddMember member, String batchId) {
        this.member = member;
        this.batchId = batchId;
    }

    @Override
    public void onResponse(JSONArray results) {
        for (int i = 0; i < results.length(); i++) {
            Batch batch = new Batch();
            JSONObject jsonObject;
            // A JSON error on one entry is printed, and that entry is skipped.
            try {
                jsonObject = results.getJSONObject(i);
                batch.setId(jsonObject.getString("id"));
                batch.setName(jsonObject.getString("batch"));
                batch.setCount(jsonObject.getString("b_limit"));
                batch.setStartTime(jsonObject.getString("from_time"));
                batch.setEndTime(jsonObject.getString("to_time"));
                batch.setAvailable(jsonObject.getString("available"));
                // Every matching entry overwrites the selection, so with duplicate ids the last
                // one wins.
                if (batchId.equalsIgnoreCase(jsonObject.getString("id"))) {
                    member.batchId = jsonObject.getString("id");
                    member.batchName = jsonObject.getString("batch");
                    member.batchView.setText(member.batchName);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                continue;
            }
            // Reached only when every key was read, so partly parsed entries never enter the list.
            member.batchList.add(batch);
        }
    }
}
