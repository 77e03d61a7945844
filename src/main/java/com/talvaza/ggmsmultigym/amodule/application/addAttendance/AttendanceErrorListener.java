package com.talvaza.ggmsmultigym.amodule.application.addAttendance;

class AttendanceErrorListener implements c.b.a.t.a_2 {

    final AddAttendance activity;

    AttendanceErrorListener(AddAttendance activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.b.a.y error) {
        // Only closes the dialog; no message is shown on failure.
        activity.progressDialog.dismiss();
    }
}
