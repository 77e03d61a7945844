/*
 * Turns a JSON array of batch records into BatchItem objects and appends each one to the owning
 * PlanFragment's logItems list. After the loop it calls the fragment's sendBatchUpdate with "add"
 * exactly once.
 */
package app.gym.plan;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

import app.batch.list.BatchItem;

class BatchesResponseListener implements Response.Listener<JSONArray> {
    BatchesResponseListener(PlanFragment planFragment, String string) {
        this.owner = planFragment;
        this.batchName = string;
    }
    final PlanFragment owner;
    final String batchName;

    @Override
    public void onResponse(JSONArray response) {
        for (int i = 0; i < response.length(); i++) {
            final BatchItem logItem = new BatchItem();
            try {
                JSONObject object = response.getJSONObject(i);
                logItem.setId(object.getString("id"));
                logItem.setBatch(object.getString("batch"));
                logItem.setBatchLimit(object.getString("b_limit"));
                logItem.setFromTime(object.getString("from_time"));
                logItem.setToTime(object.getString("to_time"));
                logItem.setAvailable(object.getString("available"));

                // a matching batch is not acted on
                if (batchName.equalsIgnoreCase(object.getString("batch"))) {
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The item is added even when getJSONObject or getString threw partway through, so a
            // record with a missing key gives a partly filled item.
            owner.logItems.add(logItem);
        }
        // This runs even for an empty array, after adding nothing.
        owner.sendBatchUpdate("add");
    }
}
