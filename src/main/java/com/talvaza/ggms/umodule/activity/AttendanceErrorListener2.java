package com.talvaza.ggms.umodule.activity;

class AttendanceErrorListener2 implements c.b.a.t.a_2
{
    final MarkAttandance activity;

    AttendanceErrorListener2(MarkAttandance activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(c.b.a.y error)
    {
        activity.progressDialog.dismiss();
    }
}
