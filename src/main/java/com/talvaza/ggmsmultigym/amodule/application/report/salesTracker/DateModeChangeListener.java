/*
 * Keeps the activity's reportBy setting and the visible date inputs in step with a radio group.
 * Picking the single-date button sets "day" and shows only the date layout; picking the date-range
 * button sets "range" and shows the from and to layouts instead. reportBy is written straight into
 * the shared activity field, so later reads of it see the last choice.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.salesTracker;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import app.resources.ResourceIds;

/**
 * Switches the report between a single day and a date range and shows the matching layouts.
 */
final class DateModeChangeListener implements RadioGroup.OnCheckedChangeListener {
    private final SalesTrackerAct activity;
    private final LinearLayout dateLayout;
    private final LinearLayout rangeFromLayout;
    private final LinearLayout rangeToLayout;

    DateModeChangeListener(SalesTrackerAct activity, LinearLayout dateLayout, LinearLayout rangeFromLayout, LinearLayout rangeToLayout) {
        this.activity = activity;
        this.dateLayout = dateLayout;
        this.rangeFromLayout = rangeFromLayout;
        this.rangeToLayout = rangeToLayout;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checked id, including -1 when the group is cleared, leaves reportBy and all
        // three layouts as they were.
        if (checkedId == ResourceIds.rb_date) {
            activity.reportBy = "day";
            dateLayout.setVisibility(View.VISIBLE);
            rangeFromLayout.setVisibility(View.GONE);
            rangeToLayout.setVisibility(View.GONE);
        } else if (checkedId == ResourceIds.rb_daterange) {
            activity.reportBy = "range";
            dateLayout.setVisibility(View.GONE);
            rangeFromLayout.setVisibility(View.VISIBLE);
            rangeToLayout.setVisibility(View.VISIBLE);
        }
    }
}
