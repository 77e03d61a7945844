/*
 * Sends a day count for one member as form fields; Volley calls getParams only while building a
 * request body, as for POST, so with GET these fields are not sent.
 */
package app.member.action2;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.AuthFailureError;

class MemberDayRequest extends StringRequest {
        final MemberListAdapter activity;
        final String dayCount;
        final MemberData member;

        MemberDayRequest(MemberListAdapter adapter, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String days, MemberData member) {
            super(method, url, listener, errorListener);
            this.activity = adapter;
            this.dayCount = days;
            this.member = member;
        }

        protected Map<String, String> getParams() throws AuthFailureError {
            // The adapter's gymSubsId and userId are read when Volley builds the body, not when
            // the request is created, so a value changed in between is the one sent.
            Map<String, String> params = new HashMap();
            params.put("com_day", this.dayCount);
            params.put("member_id", this.member.getMemberId());
            params.put("gymid", this.activity.gymSubsId);
            params.put("org_id", this.member.getOrgId());
            params.put("log_by", this.activity.userId);
            return params;
        }
    }
