package com.talvaza.ggmsmultigym.amodule.application.report.collection.activity;

import android.view.View;

import c.b.a.t;
import c.b.a.y;

/**
 * A failed first-page load shows the result area with a "(0)" total and no list.
 */
class CollectionErrorListener implements t.a_2 {
    final CollectionReport screen;
    CollectionErrorListener(CollectionReport report) {
        screen = report;
    }

    @Override
    public void a(y error) {
        screen.loadingBar.setVisibility(View.GONE);
        screen.resultLayout.setVisibility(View.VISIBLE);
        screen.totalRangeView.setText("(0)");
    }
}
