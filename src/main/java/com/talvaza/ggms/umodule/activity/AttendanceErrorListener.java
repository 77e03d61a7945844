package com.talvaza.ggms.umodule.activity;

import android.view.View;

import c.b.a.y;

class AttendanceErrorListener implements c.b.a.t.a_2 {
    final MemAttendenceHistory history;

    AttendanceErrorListener(MemAttendenceHistory memAttendenceHistory) {
        this.history = memAttendenceHistory;
    }

    /**
     * On any error this hides both the spinner and the list, leaving only the error view visible.
     */
    @Override
    public void a(y volleyError) {
        this.history.loadingView.setVisibility(View.GONE);
        this.history.listView.setVisibility(View.GONE);
        this.history.errorView.setVisibility(View.VISIBLE);
    }
}
