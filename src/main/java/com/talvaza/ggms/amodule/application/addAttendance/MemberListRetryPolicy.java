package com.talvaza.ggms.amodule.application.addAttendance;

import c.b.a.v;
import c.b.a.y;

class MemberListRetryPolicy implements v {
    final AddAttendance attendance;

    MemberListRetryPolicy(AddAttendance attendance) {
        this.attendance = attendance;
    }

    @Override
    public int a() {
        // Same 500000 as b(), ten times PunchRetryPolicy's 50000.
        return 500000;
    }

    @Override
    public int b() {
        return 500000;
    }

    /**
     * Empty body: never rethrows.
     */
    @Override
    public void a(y error) throws y {

    }
}
