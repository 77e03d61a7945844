package com.talvaza.ggmsmultigym.amodule.application.member.activity;

/**
 * Keeps the owning MemberManagment screen alongside the request's method, URL and listeners.
 */
class MemberManagmentRequest extends c.b.a.a.u {

    final MemberManagment owner;

    MemberManagmentRequest(MemberManagment owner, int method, String url, c.b.a.t.b_2 responseListener, c.b.a.t.a_2 errorListener) {
        super(method, url, responseListener, errorListener);
        this.owner=owner;
    }
}
