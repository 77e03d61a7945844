package com.talvaza.ggms.amodule.application.report.planReport.activity;

import c.b.a.v;
import c.b.a.y;

/**
 * Supplies fixed values to the request built in loadReport; both getters return the same number.
 */
class PlanRetryPolicy implements v {
    final PlanReport activity;

    PlanRetryPolicy(PlanReport menuView) {
        this.activity = menuView;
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
    public void a(y volleyError) throws y {
    }
}
