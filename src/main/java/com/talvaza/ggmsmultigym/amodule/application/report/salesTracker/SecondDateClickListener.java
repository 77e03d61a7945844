/*
 * Forwards clicks to the activity's showDatePicker, always passing the text view given at
 * construction rather than the view that was clicked.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.salesTracker;

import android.view.View;
import android.widget.TextView;

/**
 * Opens the date picker for the given text view.
 */
final class SecondDateClickListener implements View.OnClickListener {

    private final TextView view;
    private final SalesTrackerAct activity;

    SecondDateClickListener(SalesTrackerAct act, TextView view) {
        this.activity = act;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        activity.showDatePicker(view);
    }
}
