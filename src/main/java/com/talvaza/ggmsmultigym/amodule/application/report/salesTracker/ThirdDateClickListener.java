/*
 * Forwards clicks to the activity's showDatePicker for a fixed text view; because onClick's
 * parameter shadows the field, this.view picks the stored view, not the clicked one.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.salesTracker;

import android.view.View;
import android.widget.TextView;

/**
 * Opens the date picker for the given text view.
 */
final class ThirdDateClickListener implements View.OnClickListener {
    private final SalesTrackerAct activity;
    private final TextView view;

    ThirdDateClickListener(SalesTrackerAct act, TextView view) {
        this.activity = act;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        activity.showDatePicker(this.view);
    }
}
