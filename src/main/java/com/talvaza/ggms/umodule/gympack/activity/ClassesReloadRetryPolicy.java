package com.talvaza.ggms.umodule.gympack.activity;

import c.b.a.y;

class ClassesReloadRetryPolicy implements c.b.a.v {
    private final Classess activity;

    ClassesReloadRetryPolicy(Classess activity) {
        this.activity = activity;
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
    public void a(y error) throws y {
    }
}
