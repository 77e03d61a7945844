package app.usermgt.list;

import c.b.a.a.u;
import c.b.a.t;

import java.util.HashMap;
import java.util.Map;

 class UserFormRequest extends u {
   final  UserPermissionAdapter adapter;
    final String userId;
    UserFormRequest(UserPermissionAdapter adapter, int method, String url, t.b_2<String> listener, t.a_2 errorListener, String userId) {
        super(method, url, listener, errorListener);
        this.adapter = adapter;
        this.userId = userId;
    }

    @Override
    protected Map<String, String> j() throws c.b.a.a_2 {
        Map<String, String> params = new HashMap<>();
        params.put("id", userId);
        params.put("table_name", "admin");
        // assignGyms leaves a trailing comma, so this leading one wraps every id: ids 3 and 7 give
        // ",3,7," (order follows the set).
        params.put("gym_id", "," + adapter.assignedGymIds);
        params.put("gymid", adapter.gymSubsId);
        params.put("log_by", adapter.userId);
        return params;
    }
}
