package com.talvaza.ggmsmultigym.amodule.application.addAttendance;

import c.b.a.v;
import c.b.a.y;

/**
 * Returns 500000 from both value methods, and its failure hook never throws.
 */
class AttendanceRetryPolicy implements v {
    final AddAttendance activity;
    AttendanceRetryPolicy(AddAttendance i){
        activity=i;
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
