package com.talvaza.ggmsmultigym.amodule.application.dashborad.activity;

/**
 * Both int getters return the same fixed 50000; the error callback does nothing.
 */
class FixedTimeoutRetryPolicy implements c.b.a.v {
    final MainActivity activity;

    FixedTimeoutRetryPolicy(MainActivity mainActivity) {
        this.activity = mainActivity;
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
    public void a(c.b.a.y error) {
    }

}
