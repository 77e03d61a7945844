/*
 * Reacts to the report-by radio buttons: each choice sets the screen's mode, clears all three date
 * fields and shows only the matching date controls. "All" reloads at once, while the date and
 * range choices only empty the list and wait for a date to be picked, since their requests need
 * dates.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.planReport.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import app.resources.ResourceIds;

import java.util.ArrayList;

import app.plan.report.PlanReportAdapter;

class ReportByCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private final PlanReport activity;
    private final LinearLayout linDate, linRange;

    ReportByCheckedListener(PlanReport activity, LinearLayout linDate, LinearLayout linRange) {
        this.activity = activity;
        this.linDate = linDate;
        this.linRange = linRange;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int i) {
        if (i == ResourceIds.rb_all) {
            activity.reportMode = "all";
            activity.dateText.setText("");
            activity.toDateText.setText("");
            activity.fromDateText.setText("");
            linDate.setVisibility(View.GONE);
            linRange.setVisibility(View.GONE);
            // The empty arguments are ignored in "all" mode, where the URL carries only the gym
            // and organisation ids.
            activity.loadReport("", "", "");
        } else if (i == ResourceIds.rb_date) {
            activity.reportMode = "date";
            activity.dateText.setText("");
            activity.toDateText.setText("");
            activity.fromDateText.setText("");
            linDate.setVisibility(View.VISIBLE);
            linRange.setVisibility(View.GONE);
            // Swapping in an empty list and adapter clears rows left from the previous mode until
            // the picker's reload fills them.
            activity.planList = new ArrayList<>();
            activity.adapter = new PlanReportAdapter(activity.reportList, activity.planList);
            activity.reportList.setAdapter(activity.adapter);
        } else if (i == ResourceIds.rb_daterange) {
            activity.reportMode = "range";
            activity.dateText.setText("");
            activity.toDateText.setText("");
            activity.fromDateText.setText("");
            linDate.setVisibility(View.GONE);
            linRange.setVisibility(View.VISIBLE);
            activity.planList = new ArrayList<>();
            activity.adapter = new PlanReportAdapter(activity.reportList, activity.planList);
            activity.reportList.setAdapter(activity.adapter);
        }
    }
}
