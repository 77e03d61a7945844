package com.talvaza.ggms.amodule.application.member.activity;

/**
 * a() and b() both return the same fixed value, 500000.
 */
class MemberManagmentRangeHandler implements c.b.a.v {
   final MemberManagment owner;
   MemberManagmentRangeHandler(MemberManagment owner) {
        this.owner=owner;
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
