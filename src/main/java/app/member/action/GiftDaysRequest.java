package app.member.action;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends gift days for one member as form fields.
 */
class GiftDaysRequest extends c.b.a.a.u {
    final MemberListAdapter owner;
    final String day;
    final MemberData member;

    GiftDaysRequest(MemberListAdapter owner, int method, String url,
                    c.b.a.t.b_2<String> listener,
                    c.b.a.t.a_2 errorListener,
                    String day,
                    MemberData member) {
        super(method, url, listener, errorListener);
        this.owner = owner;
        this.day = day;
        this.member = member;
    }

    @Override
    protected Map<String, String> j() throws c.b.a.a_2 {
        Map<String, String> params = new HashMap<>();
        // day is sent as typed. gymId and userId are read from the adapter each time the map is
        // built.
        params.put("com_day",day);
        params.put("member_id",member.getMemberId2());
        params.put("gymid",owner.gymId);
        params.put("log_by",owner.userId);
        return params;
    }
}
