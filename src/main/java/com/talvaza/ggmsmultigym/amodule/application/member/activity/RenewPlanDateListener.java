/*
 * Receives the picked date from a DatePickerDialog on the RenewPlan screen, converts it to
 * yyyy-MM-dd and writes it into the target TextView. For the "sday" type it also passes the date
 * to updateDates, but only once a plan other than the "Select Plan" entry is chosen.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

// Date Picker Dialog Listener for renewing plan
class RenewPlanDateListener implements DatePickerDialog.OnDateSetListener {

    final RenewPlan plan;
    final String dateType;
    final TextView dateView;

    RenewPlanDateListener(RenewPlan plan, String dateType, TextView dateView) {
        this.plan = plan;
        this.dateType = dateType;
        this.dateView = dateView;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {

        // DatePicker months start at 0, so month 0 with day 5 builds "5-1-" plus the year, which
        // the two formats turn into year-01-05.
        String dateStr = day + "-" + (month + 1) + "-" + year;
        DateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        Date date = null;
        try {
            date = formatter.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        DateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = fmt.format(date);

        // Any other dateType is written without the plan check.
        if (this.dateType.equals("sday")) {
            if (!this.plan.planTitle.equalsIgnoreCase("Select Plan")) {
                this.dateView.setText(formattedDate);
                this.plan.updateDates(formattedDate);
            } else {
                AddMember.showMessage(this.plan, "Please Select Plan", "e");
            }
        } else {
            this.dateView.setText(formattedDate);
        }
    }
}
