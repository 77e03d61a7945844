package com.talvaza.ggms.amodule.application.userLog.activity;

import android.view.View;
import android.widget.Toast;

import c.b.a.t;
import c.b.a.y;

/**
 * Any error on the first page hides the list and shows "Not found". The list stays hidden until a
 * later load succeeds.
 */
class HistoryErrorListener implements t.a_2 {
    final ULogHistory history;

    HistoryErrorListener(ULogHistory h){
        history = h;
    }

    @Override
    public void a(y volleyError) {
        history.historyProgress.setVisibility(View.GONE);
        history.historyRecycler.setVisibility(View.GONE);
        Toast.makeText(history.getApplicationContext(), "Not found", Toast.LENGTH_SHORT).show();
    }
}
