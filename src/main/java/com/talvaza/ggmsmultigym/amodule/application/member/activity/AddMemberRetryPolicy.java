package com.talvaza.ggmsmultigym.amodule.application.member.activity;

/**
 * Returns fixed values of 50000. The error hook is empty, so it never rethrows.
 */
class AddMemberRetryPolicy implements c.b.a.v {
    final AddMember owner;

    AddMemberRetryPolicy(AddMember owner) {
        this.owner = owner;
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
    public void a(c.b.a.y error) throws c.b.a.y {
    }
}
