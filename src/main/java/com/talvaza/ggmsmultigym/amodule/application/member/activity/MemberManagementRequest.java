package com.talvaza.ggmsmultigym.amodule.application.member.activity;

class MemberManagementRequest extends c.b.a.a.u {
    final MemberManagment management;

    MemberManagementRequest(MemberManagment management, int method, String url, c.b.a.t.b_2 responseListener, c.b.a.t.a_2 errorListener) {
        super(method, url, responseListener, errorListener);
        this.management = management;
    }
}
