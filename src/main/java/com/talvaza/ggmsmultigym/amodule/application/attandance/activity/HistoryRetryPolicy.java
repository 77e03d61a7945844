package com.talvaza.ggmsmultigym.amodule.application.attandance.activity;

/** Retry policy with fixed values that never rethrows the error. */
class HistoryRetryPolicy implements c.b.a.v {

    final AttandanceHistory activity;

    HistoryRetryPolicy(AttandanceHistory activity) {
        this.activity = activity;
    }

    @Override
    public int a() {
        // Fixed value, ten times the 50000 used by AttendanceRetryPolicy2.
        return 500000;
    }

    @Override
    public void a(c.b.a.y error) throws c.b.a.y {}

    @Override
    public int b() {
        return 500000;
    }
}
