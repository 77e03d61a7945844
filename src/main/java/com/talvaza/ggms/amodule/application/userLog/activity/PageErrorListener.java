package com.talvaza.ggms.amodule.application.userLog.activity;

import android.widget.Toast;

import c.b.a.t;
import c.b.a.y;

/**
 * A failed further page is reported as the end of the data. loadMoreState stays set, so no further
 * page is requested until loadHistory runs again.
 */
class PageErrorListener implements t.a_2 {
    final ULogHistory history;

    PageErrorListener(ULogHistory h){
        history = h;
    }

    @Override
    public void a(y volleyError) {
        Toast.makeText(history.getApplicationContext(), "loading data completed!", Toast.LENGTH_LONG).show();
    }
}
