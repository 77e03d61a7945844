package com.talvaza.ggms.amodule.application.addAttendance;

import java.util.HashMap;
import java.util.Map;

import c.b.a.a.u;
import c.b.a.t;

class PunchAttendanceRequest extends u {
    final String punchTime;
    final AddAttendance attendance;

    PunchAttendanceRequest(AddAttendance attendance, int method, String url, t.b_2 listener, t.a_2 errorListener, String punchTime) {
        super(method, url, listener, errorListener);
        this.attendance = attendance;
        this.punchTime = punchTime;
    }

    @Override
    protected Map<String, String> j() throws c.b.a.a_2 {
        // Member id and date are read from the activity when j() runs; the time was fixed when the
        // request was built.
        Map<String, String> params = new HashMap<>();

        params.put("punchingcode", this.attendance.selectedMemberId);
        params.put("date", this.attendance.attendanceDate);
        params.put("time", this.punchTime);
        params.put("gymid", this.attendance.gymId);
        params.put("log_by", this.attendance.userId);
        return params;
    }
}
