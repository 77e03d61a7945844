package app.member.action2;

import java.util.HashMap;
import java.util.Map;

class MemberDetailRequest extends c.b.a.a.u {
    final MemberListAdapter owner;
    final String memberId;
    MemberDetailRequest(MemberListAdapter owner, int method, String url, c.b.a.t.b_2<String> responseListener,
            c.b.a.t.a_2 errorListener, String memberId) {
        super(method, url, responseListener, errorListener);
        this.owner = owner;
        this.memberId = memberId;
    }
    @Override
    protected Map<String, String> j() throws c.b.a.a_2 {
        Map<String, String> params = new HashMap<>();
        params.put("member_id", memberId);
        params.put("gymid", owner.gymSubsId);
        return params;
    }
}
