/*
 * Volley string request that sends an expiry change as form parameters. It sends the member id and
 * the end date given at construction, plus the gym and user ids held by the adapter.
 */
package app.member.action;

import java.util.HashMap;
import java.util.Map;

class ExpiryUpdateRequest extends com.android.volley.toolbox.StringRequest {
    final MemberListAdapter owner;
    final String id;
    final String end;

    ExpiryUpdateRequest(MemberListAdapter owner, int method, String url,
                        com.android.volley.Response.Listener<String> listener,
                        com.android.volley.Response.ErrorListener errorListener,
                        String id, String end) {
        super(method, url, listener, errorListener);
        this.owner = owner;
        this.id = id;
        this.end = end;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("f_end", end);
        params.put("gymid", owner.gymId);
        params.put("log_by", owner.userId);
        return params;
    }
}
