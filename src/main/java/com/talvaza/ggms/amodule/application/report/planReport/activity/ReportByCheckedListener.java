/*
 * Reacts to the report-mode radio buttons by storing the mode in reportType, clearing all three
 * date fields and showing only the matching date inputs. "All" reloads the report at once. "Date"
 * and "range" empty the list and wait, because their query needs dates the user has not picked
 * yet.
 */
package com.talvaza.ggms.amodule.application.report.planReport.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import app.plan.report.PlanReportAdapter;

import com.talvaza.ggms.R;

import java.util.ArrayList;

class ReportByCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final PlanReport activity;
    final LinearLayout dateLayout;
    final LinearLayout rangeLayout;

    ReportByCheckedListener(PlanReport menuView, LinearLayout linearLayout, LinearLayout linearLayout2) {
        this.activity = menuView;
        this.dateLayout = linearLayout;
        this.rangeLayout = linearLayout2;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.rb_all:
                this.activity.reportType = "all";
                // Clearing the fields on every switch means the to-date picker again refuses to
                // open until a new from date is chosen.
                this.activity.dateView.setText("");
                this.activity.toDateView.setText("");
                this.activity.fromDateView.setText("");

                this.dateLayout.setVisibility(View.GONE);
                this.rangeLayout.setVisibility(View.GONE);

                this.activity.loadReport("","","");
                break;
            case R.id.rb_date:
                this.activity.reportType = "date";

                this.activity.dateView.setText("");
                this.activity.toDateView.setText("");
                this.activity.fromDateView.setText("");

                this.dateLayout.setVisibility(View.VISIBLE);
                this.rangeLayout.setVisibility(View.GONE);

                // A new empty list and adapter remove the previous mode's rows without sending a
                // request; the next load comes from the date picker's "call" action.
                this.activity.planList = new ArrayList<>();
                this.activity.adapter = new PlanReportAdapter(this.activity.reportView, this.activity.planList);
                this.activity.reportView.setAdapter(this.activity.adapter);
                break;

            case R.id.rb_daterange:
                this.activity.reportType = "range";

                this.activity.dateView.setText("");
                this.activity.toDateView.setText("");
                this.activity.fromDateView.setText("");

                this.dateLayout.setVisibility(View.GONE);
                this.rangeLayout.setVisibility(View.VISIBLE);

                // As in date mode, the range loads only once a to date is picked, which in turn
                // needs a from date.
                this.activity.planList = new ArrayList<>();
                this.activity.adapter = new PlanReportAdapter(this.activity.reportView, this.activity.planList);
                this.activity.reportView.setAdapter(this.activity.adapter);
                break;

            default:
                break;
        }
    }
}
