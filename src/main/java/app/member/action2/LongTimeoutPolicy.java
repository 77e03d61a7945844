package app.member.action2;

import c.b.a.RetryPolicy;
import c.b.a.VolleyError;

class LongTimeoutPolicy implements RetryPolicy {
    final MemberListAdapter screen;

    LongTimeoutPolicy(MemberListAdapter screen) {
        this.screen = screen;
    }

    @Override
    public int a() {
        return 50000;
    }

    @Override
    public int b() {
        return 50000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
    }
}
