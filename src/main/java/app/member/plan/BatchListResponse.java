/*
 * Turns the batch-list response into Batch objects and appends them to the plan fragment's shared
 * batch list. It then requests the member's own batch with action "add". Because that request
 * starts only here, the list is already filled when MemberBatchResponse may open the batch sheet.
 */
package app.member.plan;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.batch.list2.Batch;

class BatchListResponse implements Response.Listener<JSONArray> {
    final PlanFragment fragment;
    final String type;
    BatchListResponse(PlanFragment f, String type) {
        this.fragment = f;
        this.type = type;
    }

    @Override
    public void onResponse(JSONArray jArray) {
        for (int i = 0; i < jArray.length(); i++) {
            Batch batch = new Batch();
            try {
                JSONObject jObject = jArray.getJSONObject(i);

                batch.setId(jObject.getString("id"));
                batch.setName(jObject.getString("batch"));
                batch.setCount(jObject.getString("b_limit"));
                batch.setStartTime(jObject.getString("from_time"));
                batch.setEndTime(jObject.getString("to_time"));
                batch.setAvailable(jObject.getString("available"));
                // the result of this comparison is not used
                type.equalsIgnoreCase(jObject.getString("batch"));

            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            // A batch is appended even when a key is missing, holding only the fields set before
            // the failing key.
            fragment.batchList.add(batch);

        }
        fragment.fetchMemberBatch("add");
    }
}
