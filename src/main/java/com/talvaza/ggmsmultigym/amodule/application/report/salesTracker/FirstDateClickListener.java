/*
 * Hands clicks to the activity's showDatePicker with the text view fixed at construction, so the
 * picker targets that view rather than the clicked one.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.salesTracker;

import android.view.View;
import android.widget.TextView;

/**
 * Opens the date picker for the given text view.
 */
final class FirstDateClickListener implements View.OnClickListener {
    private final SalesTrackerAct activity;
    private final TextView view;

    FirstDateClickListener(SalesTrackerAct act, TextView view) {
        this.activity = act;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        activity.showDatePicker(view);
    }
}
