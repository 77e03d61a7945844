package com.talvaza.ggms.umodule.gympack.activity;

import c.b.a.v;
import c.b.a.y;

class AddPlanRetryPolicy implements v {

    final GymPlan plan;
    AddPlanRetryPolicy(GymPlan plan) {
        this.plan=plan;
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
    public void a(y error) throws y {
        // Accepts every retry without throwing.
    }
}
