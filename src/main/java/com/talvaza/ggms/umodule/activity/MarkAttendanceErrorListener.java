/*
 * Ends a failed attendance request by closing the progress dialog that markAttendance opened; this
 * listener shows the user no message.
 */
package com.talvaza.ggms.umodule.activity;

class MarkAttendanceErrorListener implements com.android.volley.Response.ErrorListener
{
    final MarkAttandance activity;

    MarkAttendanceErrorListener(MarkAttandance activity)
    {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error)
    {
        activity.progressDialog.dismiss();
    }
}
