/*
 * Opens the picker for the range start with no minimum and an empty action, so choosing a day only
 * fills the field and reloads nothing.
 */
package com.talvaza.ggms.amodule.application.report.planReport.activity;

import android.view.View;

class FromDateClickListener implements View.OnClickListener {
    final PlanReport activity;

    FromDateClickListener(PlanReport menuView) {
        this.activity = menuView;
    }

    @Override
    public void onClick(View view) {
        this.activity.showDatePicker(activity.fromDateView,"","");
    }
}
