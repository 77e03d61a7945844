package com.talvaza.ggmsmultigym.amodule.application.member.activity;

/**
 * Returns fixed values of 500000, ten times the add-member and upgrade policies. The error hook
 * never rethrows.
 */
class MemberManagmentRetryPolicy implements c.b.a.v {
    final MemberManagment screen;

    MemberManagmentRetryPolicy(MemberManagment screen) {
        this.screen = screen;
    }

    @Override
    public int a() {
        return 500000;
    }

    @Override
    public int b() {
        return 500000;
    }

    @Override
    public void a(c.b.a.y error) throws c.b.a.y {
    }
}
