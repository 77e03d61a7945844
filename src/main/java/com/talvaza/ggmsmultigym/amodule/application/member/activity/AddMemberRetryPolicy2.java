package com.talvaza.ggmsmultigym.amodule.application.member.activity;

/**
 * Both getters return the fixed value 50000. The error callback never throws.
 */
class AddMemberRetryPolicy2 implements c.b.a.v {

    AddMember member;
    AddMemberRetryPolicy2(AddMember param)
    {
        member = param;
    }

    @Override
    public int a() {
        return (int) 50000;
    }

    @Override
    public int b() {
        return (int) 50000;
    }

    @Override
    public void a(c.b.a.y error) throws c.b.a.y {
    }
}
