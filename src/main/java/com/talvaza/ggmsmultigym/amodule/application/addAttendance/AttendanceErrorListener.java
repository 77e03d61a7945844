/*
 * Volley error callback for the mark-attendance request; on any failure it only closes the
 * activity's progress dialog and shows the user nothing else.
 */
package com.talvaza.ggmsmultigym.amodule.application.addAttendance;

class AttendanceErrorListener implements com.android.volley.Response.ErrorListener {

    final AddAttendance activity;

    AttendanceErrorListener(AddAttendance activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        activity.progressDialog.dismiss();
    }
}
