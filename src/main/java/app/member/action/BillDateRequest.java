/*
 * Sends one record's date change as a Volley string request whose form fields come from the
 * request's own values plus the adapter's gym and user ids. The caller chooses the HTTP method,
 * URL and listeners, and this class only supplies the body parameters.
 */
package app.member.action;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class BillDateRequest extends StringRequest {

    final MemberListAdapter owner;
    final String recordId;
    final String filterDate;

    BillDateRequest(MemberListAdapter owner, int method, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener, String recordId, String filterDate) {
        super(method, url, responseListener, errorListener);
        this.owner = owner;
        this.recordId = recordId;
        this.filterDate = filterDate;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        final Map<String, String> params = new HashMap<>();
        params.put("id", recordId);
        params.put("f_date", filterDate);
        params.put("gymid", owner.gymId);
        params.put("log_by", owner.userId);
        return params;
    }
}
