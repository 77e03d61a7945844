/*
 * Error callback for the punch request that only dismisses the progress dialog; no message is
 * shown and the selection stays as it was.
 */
package com.talvaza.ggms.amodule.application.addAttendance;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PunchErrorListener implements Response.ErrorListener {
    final AddAttendance attendance;

    PunchErrorListener(AddAttendance attendance) {
        this.attendance = attendance;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // dismissing the progress dialog on error
        this.attendance.pd.dismiss();
    }
}
