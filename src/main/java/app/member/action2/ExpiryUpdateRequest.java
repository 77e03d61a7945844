/*
 * Sends a Volley string request that updates a member's end date. The member id and new end date
 * are stored at construction, and the gym and user ids are read from the adapter.
 */
package app.member.action2;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

class ExpiryUpdateRequest extends StringRequest {
    final MemberListAdapter screen;

    final String memberId;

    final String endDate;

    ExpiryUpdateRequest(MemberListAdapter screen, int method, String url, Response.Listener responseListener, Response.ErrorListener errorListener, String memberId, String endDate) {
        super(method, url, responseListener, errorListener);
        this.screen = screen;
        this.memberId = memberId;
        this.endDate = endDate;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> params = new HashMap<>();
        params.put("id", this.memberId);
        params.put("f_end", this.endDate);
        params.put("gymid", this.screen.gymSubsId);
        params.put("log_by", this.screen.userId);
        return params;
    }
}
