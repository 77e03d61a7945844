package com.talvaza.ggmsmultigym.umodule.activity;

/**
 * Passes the method code, URL and listeners straight to the superclass. The stored screen
 * reference is not read in this class.
 */
class ProfileRequest2 extends c.b.a.a.u {
    final UserProfile userProfile;

    ProfileRequest2(UserProfile userprofile,
                    int i,
                    String s,
                    c.b.a.t.b_2 responselistener,
                    c.b.a.t.a_2 errorlistener) {
        super(i, s, responselistener, errorlistener);
        this.userProfile = userprofile;
    }
}
