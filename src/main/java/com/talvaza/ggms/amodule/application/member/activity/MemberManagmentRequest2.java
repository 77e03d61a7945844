package com.talvaza.ggms.amodule.application.member.activity;

/**
 * Passes method, URL and listeners straight to the base class. It adds only a reference to the
 * activity.
 */
class MemberManagmentRequest2
        extends c.b.a.a.u {

    final MemberManagment memberManagment;

    MemberManagmentRequest2(MemberManagment membermanagment, int i, String s,
                            c.b.a.t.b_2 responselistener,
                            c.b.a.t.a_2 errorlistener) {
        super(i, s, responselistener, errorlistener);
        memberManagment = membermanagment;
    }

}
