package com.talvaza.ggms.amodule.application.attandance.activity;

import android.view.View;

import c.b.a.t;
import c.b.a.y;

class TodayLogsErrorListener implements t.a_2 {
    final AttandanceToday today;

    TodayLogsErrorListener(AttandanceToday today) {
        this.today = today;
    }

    /**
     * Any request error hides the list and shows the not-found text instead.
     */
    @Override
    public void a(y error) {
        today.progressDialog.dismiss();
        today.logRecyclerView.setVisibility(View.GONE);
        today.notFoundView.setVisibility(View.VISIBLE);
    }
}
