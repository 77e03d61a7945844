package com.talvaza.ggms.amodule.application.attandance.activity;

import android.view.View;

import c.b.a.t;
import c.b.a.y;

class LogsErrorListener implements t.a_2 {
    final AttandanceHistory history;

    LogsErrorListener(AttandanceHistory history) {
        this.history = history;
    }

    /**
     * Any request error hides the list and shows the not-found text instead.
     */
    @Override
    public void a(y error) {
        history.progressDialog.dismiss();
        history.logRecyclerView.setVisibility(View.GONE);
        history.notFoundView.setVisibility(View.VISIBLE);
    }
}
