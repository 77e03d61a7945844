package com.talvaza.ggms.umodule.activity;

class AttendanceErrorListener2 implements com.android.volley.Response.ErrorListener
{
    final MarkAttandance activity;

    AttendanceErrorListener2(MarkAttandance activity)
    {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error)
    {
        activity.progressDialog.dismiss();
    }
}
