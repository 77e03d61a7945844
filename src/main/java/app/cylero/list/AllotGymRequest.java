/*
 * POSTs one enquiry type's gym allotment as form fields, combining the type id given at
 * construction with session values and the joined gym ids held by the adapter.
 */
package app.cylero.list;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the adapter's fields when getParams() builds the map, not at construction.
 */
class AllotGymRequest extends StringRequest {
    final EnqTypeAdapter adapter;
    final String typeId;

    AllotGymRequest(EnqTypeAdapter adapter, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String typeId) {
        super(method, url, listener, errorListener);
        this.adapter = adapter;
        this.typeId = typeId;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", typeId);
        params.put("table_name", "inq_type");
        // A leading comma is added before the adapter's trailing-comma list, so ids 3 and 7 are
        // sent as ",3,7," (or ",7,3,").
        params.put("gym_id", "," + adapter.selectedGymIds);
        params.put("gymid", adapter.gymSubsId);
        params.put("log_by", adapter.userId);
        return params;
    }
}
