/*
 * POST request that assignGyms sends to allot_gymid.php; Volley calls getParams to build the form
 * body from the member id, the fixed table name "admin", and the adapter's gym list, subscription
 * gym id and session user id.
 */
package app.usermgt.list;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

 class UserFormRequest extends StringRequest {
   final  UserPermissionAdapter adapter;
    final String userId;
    UserFormRequest(UserPermissionAdapter adapter, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String userId) {
        super(method, url, listener, errorListener);
        this.adapter = adapter;
        this.userId = userId;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        Map<String, String> params = new HashMap<>();
        params.put("id", userId);
        params.put("table_name", "admin");
        // The leading comma wraps every id in commas, e.g. "3,7," becomes ",3,7,".
        params.put("gym_id", "," + adapter.assignedGymIds);
        params.put("gymid", adapter.gymSubsId);
        params.put("log_by", adapter.userId);
        return params;
    }
}
