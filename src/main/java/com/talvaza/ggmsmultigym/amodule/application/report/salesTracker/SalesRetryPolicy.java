package com.talvaza.ggmsmultigym.amodule.application.report.salesTracker;

/**
 * Both getters return 50000. The error hook neither rethrows nor changes any state.
 */
class SalesRetryPolicy implements c.b.a.v {
    final SalesTrackerAct act;

    SalesRetryPolicy(SalesTrackerAct instance) {
        act = instance;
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
    public void a(c.b.a.y volleyError) throws c.b.a.y {
    }
}
