package com.talvaza.ggms.amodule.application.addAttendance;

import c.b.a.t;
import c.b.a.y;

class PunchErrorListener implements t.a_2 {
    final AddAttendance attendance;

    PunchErrorListener(AddAttendance attendance) {
        this.attendance = attendance;
    }

    @Override
    public void a(y error) {
        // dismissing the progress dialog on error
        this.attendance.pd.dismiss();
    }
}
