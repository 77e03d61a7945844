/*
 * Opens the range's end picker only after a start date exists, and otherwise shows an error
 * message.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.planReport.activity;

import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class ToDateClickListener implements View.OnClickListener {
    private final PlanReport activity;

    ToDateClickListener(PlanReport activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String f = activity.fromDateText.getText().toString();
        if (f.isEmpty()) {
            AddMember.showMessage(activity, "Select Date From", "e");
        } else {
            // The start text becomes the picker's minimum, so the end cannot precede it, and
            // "call" reloads the range report once a date is chosen.
            activity.showDatePicker(activity.toDateText, f, "call");
        }
    }
}
