package com.talvaza.commerce.user.profile;

import c.b.a.v;
import c.b.a.y;

/**
 * Both overrides below return 500000, and the error hook below is empty, so it never rethrows.
 */
class ProfileRetryPolicy implements v {
    final UserProfile profile;
    ProfileRetryPolicy(final UserProfile profile) {
        this.profile = profile;
    };
    @Override
    public int a() {
        return 500000;
    }

    @Override
    public int b() {
        return 500000;
    }

    /**
     * The error is swallowed here, so this method never throws.
     */
    @Override
    public void a(y error) throws y {

    }
}
