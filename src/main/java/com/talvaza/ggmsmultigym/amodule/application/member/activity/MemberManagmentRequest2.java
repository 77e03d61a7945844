package com.talvaza.ggmsmultigym.amodule.application.member.activity;

class MemberManagmentRequest2 extends c.b.a.a.u {
    final MemberManagment memberManagment;

    MemberManagmentRequest2(MemberManagment memberManagment, int method, String url, c.b.a.t.b_2 listener, c.b.a.t.a_2 errorListener) {
        // All request arguments go to the superclass unchanged.
        super(method, url, listener, errorListener); this.memberManagment = memberManagment;
    }
}
