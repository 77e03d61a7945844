/*
 * Opens the single-date picker capped at today; the "call" mode makes the chosen date trigger an
 * immediate report reload.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.planReport.activity;

import android.view.View;

class ReportDateClickListener implements View.OnClickListener {
    private final PlanReport activity;

    ReportDateClickListener(PlanReport activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showDatePicker(activity.dateText, "", "call");
    }
}
