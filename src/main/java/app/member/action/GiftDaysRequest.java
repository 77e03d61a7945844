/*
 * Volley string request that posts a gift of days for one member. It sends the typed day text as
 * com_day, the member's getMemberId2 value as member_id, and the adapter's gym and user ids as
 * gymid and log_by.
 */
package app.member.action;

import java.util.HashMap;
import java.util.Map;

class GiftDaysRequest extends com.android.volley.toolbox.StringRequest {
    final MemberListAdapter owner;
    final String day;
    final MemberData member;

    GiftDaysRequest(MemberListAdapter owner, int method, String url,
                    com.android.volley.Response.Listener<String> listener,
                    com.android.volley.Response.ErrorListener errorListener,
                    String day,
                    MemberData member) {
        super(method, url, listener, errorListener);
        this.owner = owner;
        this.day = day;
        this.member = member;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        Map<String, String> params = new HashMap<>();
        params.put("com_day",day);
        params.put("member_id",member.getMemberId2());
        params.put("gymid",owner.gymId);
        params.put("log_by",owner.userId);
        return params;
    }
}
