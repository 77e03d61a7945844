package app.member.action2;

import java.util.HashMap;
import java.util.Map;

import c.b.a.t;
import c.b.a.a.u;
import c.b.a.a_2;

class MemberDayRequest extends u {
        final MemberListAdapter activity;
        final String dayCount;
        final MemberData member;

        MemberDayRequest(MemberListAdapter adapter, int method, String url, t.b_2 listener, t.a_2 errorListener, String days, MemberData member) {
            super(method, url, listener, errorListener);
            this.activity = adapter;
            this.dayCount = days;
            this.member = member;
        }

        /**
         * Values are read when the map is built, not at construction, so later changes to the
         * member or the adapter ids are what gets sent.
         */
        protected Map<String, String> j() throws a_2 {
            Map<String, String> params = new HashMap();
            params.put("com_day", this.dayCount);
            params.put("member_id", this.member.getMemberId());
            params.put("gymid", this.activity.gymSubsId);
            // org_id comes from the member, not from the adapter.
            params.put("org_id", this.member.getOrgId());
            params.put("log_by", this.activity.userId);
            return params;
        }
    }
