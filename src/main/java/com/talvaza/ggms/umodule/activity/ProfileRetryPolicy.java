package com.talvaza.ggms.umodule.activity;

import c.b.a.y;

// Both values are fixed at 50000; retry errors are ignored.
class ProfileRetryPolicy implements c.b.a.v {
    final UserProfile profile;

    ProfileRetryPolicy(UserProfile userProfile) {
        this.profile = userProfile;
    }

    /**
     * a() and b() return separate literals, so changing the value means changing both.
     */
    @Override
    public int a() {
        return 50000;
    }

    @Override
    public int b() {
        return 50000;
    }

    @Override
    public void a(y volleyError) {
    }
}
