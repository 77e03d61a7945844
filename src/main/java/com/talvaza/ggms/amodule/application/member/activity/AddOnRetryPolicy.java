package com.talvaza.ggms.amodule.application.member.activity;

/**
 * Both int methods return 50000, and the method that takes an error ignores it.
 */
class AddOnRetryPolicy implements c.b.a.v {

    final AddOn outer;

    AddOnRetryPolicy(AddOn addOn) {
        outer = addOn;
    }

    @Override
    public int a() {
        return 50000;
    }

    @Override
    public void a(c.b.a.y error) throws c.b.a.y {

    }

    @Override
    public int b() {
        return 50000;
    }
}
