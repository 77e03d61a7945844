/*
 * Opens the single-date picker on tap, tagged "call" so that choosing a day reloads the report for
 * that day.
 */
package com.talvaza.ggms.amodule.application.report.planReport.activity;

import android.view.View;

class DateClickListener implements View.OnClickListener {
    final PlanReport activity;

    DateClickListener(PlanReport menuView) {
        this.activity = menuView;
    }

    @Override
    public void onClick(View view) {
        this.activity.showDatePicker(activity.dateView,"","call");
    }
}
