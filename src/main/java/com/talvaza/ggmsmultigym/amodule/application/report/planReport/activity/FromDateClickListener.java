/*
 * Opens the date picker for the range's start field with no lower bound and no reload, so choosing
 * a date only fills the field.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.planReport.activity;

import android.view.View;

class FromDateClickListener implements View.OnClickListener {
    private final PlanReport activity;

    FromDateClickListener(PlanReport activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showDatePicker(activity.fromDateText, "", "");
    }
}
