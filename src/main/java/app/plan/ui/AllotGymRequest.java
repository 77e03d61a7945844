/*
 * POST request that sends a plan's gym allotment as form fields. The gym list, subscription id and
 * user id are read from the adapter's shared fields when Volley builds the body.
 */
package app.plan.ui;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class AllotGymRequest extends StringRequest {
    final PlanAdapter adapter;
    final String planId;

    AllotGymRequest(PlanAdapter adapter, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String planId) {
        super(method, url, listener, errorListener);
        this.adapter = adapter;
        this.planId = planId;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> params = new HashMap<>();
        params.put("id", planId);
        params.put("table_name", "plan");
        // gymIds already ends in a comma, so the leading comma wraps every id: the selection {3,
        // 7} gives ",3,7," and an empty selection gives just ",".
        params.put("gym_id", "," + adapter.gymIds);
        params.put("gymid", adapter.gymSubsId);
        params.put("log_by", adapter.userId);
        return params;
    }
}
