/*
 * Date-set callback for the RenewPlan pickers. It writes the picked day into the target view as
 * yyyy-MM-dd text. For the "sday" start date it also recomputes expiry dates through
 * updateExpiryDates, but only when a plan other than the "Select Plan" placeholder is chosen.
 * Otherwise it shows an error and leaves the view unchanged.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class RenewPlanDateSetListener implements DatePickerDialog.OnDateSetListener {

    final RenewPlan renewPlan;

    final String dateType;

    final android.widget.TextView dateView;

    RenewPlanDateSetListener(RenewPlan renewPlan, String dateType, TextView dateView) {
        this.renewPlan = renewPlan;
        this.dateType = dateType;
        this.dateView = dateView;
    }
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // Reformat the picked date from dd-MM-yyyy to yyyy-MM-dd
        String myFormat = day + "-" + (month + 1) + "-" + year;
        // DatePicker months are zero-based, which is why 1 is added. Unpadded parts still parse,
        // so day 5 with month index 2 in year Y gives "5-3-Y" and then "Y-03-05".
        DateFormat d = new SimpleDateFormat("dd-MM-yyyy");
        Date dt = null;
        try {
            dt = d.parse(myFormat);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String startDate1 = new SimpleDateFormat("yyyy-MM-dd").format(dt);
        if (dateType.equals("sday")) {
            if (!renewPlan.planCode.equalsIgnoreCase("Select Plan")) {
                dateView.setText(startDate1);
                renewPlan.updateExpiryDates(startDate1);
            } else {
                AddMember.showMessage(renewPlan, "Please Select Plan", "e");
            }
        } else {
            dateView.setText(startDate1);
        }
    }
}
