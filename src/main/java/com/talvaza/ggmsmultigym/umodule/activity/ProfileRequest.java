package com.talvaza.ggmsmultigym.umodule.activity;

/**
 * Request bound to the profile screen
 */
class ProfileRequest extends c.b.a.a.u {
    final UserProfile userProfile;

    /**
     * The arguments pass unchanged to the superclass; the profile is only stored.
     */
    ProfileRequest(UserProfile userProfile, int i, String str, c.b.a.t.b_2 listener, c.b.a.t.a_2 errorListener) {
        super(i, str, listener, errorListener);
        this.userProfile = userProfile;
    }
}
