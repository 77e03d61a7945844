/*
 * Opens the range-end picker only when a from date is set. It uses that date as the earliest
 * selectable day and passes the "call" action, so choosing a day loads the range report.
 */
package com.talvaza.ggms.amodule.application.report.planReport.activity;

import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class ToDateClickListener implements View.OnClickListener {
    final PlanReport activity;

    @Override
    public void onClick(View view) {
        String fromDate = activity.fromDateView.getText().toString();
        if (fromDate.isEmpty()) {
            AddMember.showMessage(this.activity, "Select Date From", "e");
        } else {
            this.activity.showDatePicker(activity.toDateView,fromDate,"call");
        }
    }

    ToDateClickListener(PlanReport menuView) {
        this.activity = menuView;
    }
}
