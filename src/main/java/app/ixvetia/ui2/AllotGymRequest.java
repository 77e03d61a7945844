/*
 * POST body for the gym allotment call. Volley calls getParams when it builds the request, so the
 * adapter's session fields and assignedGyms are read at that moment.
 */
package app.ixvetia.ui2;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

class AllotGymRequest extends StringRequest {
    final IxveTiaAdapter adapter;
    final String categoryId;

    AllotGymRequest(IxveTiaAdapter adapter, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String categoryId) {
        super(method, url, listener, errorListener);
        this.adapter = adapter;
        this.categoryId = categoryId;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("id", categoryId);
        parameters.put("table_name", "cust_cat");
        // assignedGyms already ends each id with a comma, so the leading comma wraps the list in
        // commas; for example, ids 3 and 7 become ",3,7,".
        parameters.put("gym_id", "," + adapter.assignedGyms);
        parameters.put("gymid", adapter.gymSubsId);
        parameters.put("log_by", adapter.userId);
        return parameters;
    }
}
