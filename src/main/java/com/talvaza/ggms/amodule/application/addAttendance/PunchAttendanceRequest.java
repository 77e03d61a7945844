/*
 * POST request for one attendance punch. Its form body sends the selected member id as
 * punchingcode, the date, the time fixed in markAttendance, the gym id, and the logged-in user id
 * as log_by.
 */
package com.talvaza.ggms.amodule.application.addAttendance;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

class PunchAttendanceRequest extends StringRequest {
    final String punchTime;
    final AddAttendance attendance;

    PunchAttendanceRequest(AddAttendance attendance, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String punchTime) {
        super(method, url, listener, errorListener);
        this.attendance = attendance;
        this.punchTime = punchTime;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        // Member id and date are read from the activity when getParams() runs; the time was fixed when the
        // request was built.
        Map<String, String> params = new HashMap<>();

        // selectedMemberId comes from members_array, the id column, not from the spinner label.
        params.put("punchingcode", this.attendance.selectedMemberId);
        params.put("date", this.attendance.attendanceDate);
        params.put("time", this.punchTime);
        params.put("gymid", this.attendance.gymId);
        // userId is the "userId" value that AddAttendance read from appSession in onCreate.
        params.put("log_by", this.attendance.userId);
        return params;
    }
}
