package com.talvaza.ggms.amodule.application.addAttendance;

import c.b.a.v;
import c.b.a.y;

class PunchRetryPolicy implements v {
    final AddAttendance attendance;

    PunchRetryPolicy(AddAttendance attendance) {
        this.attendance = attendance;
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
     * Empty body: never rethrows the error passed in.
     */
    @Override
    public void a(y error) throws y {

    }
}
