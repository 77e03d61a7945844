/*
 * Volley POST request that sends a batch's gym assignment. It stores the batch ID, and reads the
 * gym list, subscription ID and user ID from the adapter only when Volley asks for the form
 * parameters.
 */
package app.batch.list2;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

class AllotGymRequest extends StringRequest {

    final BatchAdapter batchAdapter;

    final String batchId;

    AllotGymRequest(BatchAdapter batchAdapter, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String batchId) {
        super(method, url, listener, errorListener);

        this.batchAdapter = batchAdapter;
        this.batchId = batchId;
    }

    // POST parameters of the request
    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        // Values are read here, at send time, so they reflect the adapter's fields when Volley
        // builds the body.
        Map<String, String> params = new HashMap<>();
        params.put("id", batchId);
        params.put("table_name", "batch");
        // The adapter's list ends with a comma, so the added leading comma wraps every ID. For
        // example, {"3","7"} becomes ",3,7," (order set by the HashSet), and an empty selection
        // becomes ",".
        params.put("gym_id", "," + batchAdapter.assignedGyms);

        params.put("gymid", batchAdapter.gymSubsId);
        params.put("log_by", batchAdapter.userId);

        return params;
    }
}
