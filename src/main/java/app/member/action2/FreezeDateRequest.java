/*
 * Sends a Volley string request that records a member's freeze date. It posts the member id and
 * freeze date, together with the adapter's gym id and user id.
 */
package app.member.action2;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

class FreezeDateRequest extends StringRequest {
    final MemberListAdapter screen;

    final String memberId;

    final String freezeDate;

    FreezeDateRequest(MemberListAdapter screen, int method, String url, Response.Listener responseListener, Response.ErrorListener errorListener, String memberId, String freezeDate) {
        super(method, url, responseListener, errorListener);
        this.screen = screen;
        this.memberId = memberId;
        this.freezeDate = freezeDate;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> params = new HashMap<>();
        params.put("id", this.memberId);
        params.put("f_date", this.freezeDate);
        params.put("gymid", this.screen.gymSubsId);
        params.put("log_by", this.screen.userId);
        return params;
    }
}
