package com.talvaza.ggms.amodule.application.member.activity;

/**
 * a() and b() both return the same fixed value, 50000.
 */
class RenewPlanRangeHandler implements c.b.a.v {
   final RenewPlan owner;
   RenewPlanRangeHandler(RenewPlan owner) {
        this.owner=owner;
    }
    @Override
    public int a() {
        return 50000;
    }

    @Override
    public int b() {
        return 50000;
    }

    /**
     * Does nothing, so the error passed in is neither handled nor rethrown.
     */
    @Override
    public void a(c.b.a.y error) throws c.b.a.y {

    }
}
