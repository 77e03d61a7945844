/*
 * Volley success callback for the batch list request. Each array element becomes a BatchItem that
 * is appended to the AddMember screen's shared batchItems list. The entry that matches also sets
 * the screen's selected batch fields and its label. Nothing here clears batchItems, so a repeated
 * load adds to the items already there.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.batch.list.BatchItem;

/**
 * Loads batches into addMember.batchItems and preselects the batch whose id matches batchId.
 */
class AddMemberBatchLoadListener implements Response.Listener<JSONArray> {

    final com.talvaza.ggms.amodule.application.member.activity.AddMember addMember;

    /**
     * Id of the batch to preselect. It is compared ignoring case, so "B1" matches "b1", and it
     * must be non-null for that comparison.
     */
    final String batchId;

    AddMemberBatchLoadListener(com.talvaza.ggms.amodule.application.member.activity.AddMember addMember, String batchId) {
        this.addMember = addMember;
        this.batchId = batchId;
    }
    @Override
    public void onResponse(JSONArray response) {
        for (int i = 0; i < response.length(); i++) {
            BatchItem memItem = new BatchItem();
            // A missing field throws JSONException part-way through. Setters already called keep
            // their values, the error is printed, and the partly filled item is still appended
            // below.
            try {
                JSONObject jo = response.getJSONObject(i);
                memItem.setId(jo.getString("id"));
                memItem.setBatch(jo.getString("batch"));
                memItem.setLimit(jo.getString("b_limit"));
                memItem.setFromTime(jo.getString("from_time"));
                memItem.setToTime(jo.getString("to_time"));
                memItem.setAvailable(jo.getString("available"));
                // On a match the stored id is taken from the response rather than from batchId, so
                // it keeps the server's casing.
                if (batchId.equalsIgnoreCase(jo.getString("id"))) {
                    addMember.batchId =jo.getString("id");
                    addMember.batchName =jo.getString("batch");
                    addMember.batchView.setText(addMember.batchName);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            addMember.batchItems.add(memItem);
        }
    }
}
