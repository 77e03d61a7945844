package app.member.action2;

import java.util.HashMap;
import java.util.Map;

import c.b.a.AuthFailureError;
import c.b.a.a.StringRequest;
import c.b.a.Response;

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
    protected Map<String, String> j() throws AuthFailureError {
        Map<String, String> params = new HashMap<>();
        params.put("id", this.memberId);
        params.put("f_date", this.freezeDate);
        params.put("gymid", this.screen.gymSubsId);
        params.put("log_by", this.screen.userId);
        return params;
    }
}
