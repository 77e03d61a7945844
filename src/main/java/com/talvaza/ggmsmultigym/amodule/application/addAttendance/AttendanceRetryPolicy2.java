package com.talvaza.ggmsmultigym.amodule.application.addAttendance;

/** Retry policy with fixed values that never rethrows the error. */
class AttendanceRetryPolicy2 implements c.b.a.v {
    final AddAttendance activity;
    AttendanceRetryPolicy2(AddAttendance activity) {
        this.activity = activity;
    }
    @Override
    public int a() {
        // Fixed value, unaffected by the activity or the error.
        return 50000;
    }
    @Override
    public void a(c.b.a.y error) throws c.b.a.y {}
    @Override
    public int b() {
        return 50000;
    }
}
