/*
 * Volley string request that sends member_id and gymid as form parameters of a POST or PUT. Volley
 * calls getParams when it builds the body, so gymid is read from the owner at that moment, not
 * when the request is created.
 */
package app.member.action2;

import java.util.HashMap;
import java.util.Map;

class MemberDetailRequest extends com.android.volley.toolbox.StringRequest {
    final MemberListAdapter owner;
    final String memberId;
    MemberDetailRequest(MemberListAdapter owner, int method, String url, com.android.volley.Response.Listener<String> responseListener,
            com.android.volley.Response.ErrorListener errorListener, String memberId) {
        super(method, url, responseListener, errorListener);
        this.owner = owner;
        this.memberId = memberId;
    }
    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        Map<String, String> params = new HashMap<>();
        params.put("member_id", memberId);
        params.put("gymid", owner.gymSubsId);
        return params;
    }
}
