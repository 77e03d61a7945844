/*
 * Receives a picked date, rewrites it from day-month-year into yyyy-MM-dd and puts it in the
 * target TextView. For the "sday" type, it also requires a chosen previous plan and passes the
 * date to updateExpiryDates.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class UpgradePlanDateListener implements DatePickerDialog.OnDateSetListener {
    final TextView dateView;
    final String dateType;
    final UpgradePlan upgradePlan;

    UpgradePlanDateListener(UpgradePlan upgradePlan, String s, TextView textview)
    {
        this.upgradePlan = upgradePlan;
        this.dateType = s;
        this.dateView = textview;
    }

    public void onDateSet(DatePicker datepicker, int i, int j, int k)
    {
        // DatePicker months start at 0, hence j + 1; day 5 with month index 0 builds "5-1-" plus
        // the year, which dd-MM-yyyy still parses without zero-padding.
        String dateText = k + "-" + (j + 1) + "-" + i;
        DateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date date;
        try
        {
            date = inputFormat.parse(dateText);
        }
        catch (ParseException parseexception)
        {
            parseexception.printStackTrace();
            date = null;
        }
        // yyyy-MM-dd pads day and month, so day 5 of month 1 ends in "-01-05".
        String formatted = (new SimpleDateFormat("yyyy-MM-dd")).format(date);
        // Only "sday" is checked; every other type just shows the formatted date.
        if (dateType.equals("sday"))
        {
            // This date can only be set once a plan has been selected
            if (!upgradePlan.previousPlanName.equalsIgnoreCase("Select Plan"))
            {
                dateView.setText(formatted);
                // updateExpiryDates receives the same yyyy-MM-dd string shown in the view.
                upgradePlan.updateExpiryDates(formatted);
            } else
            {
                // While previousPlanName is "Select Plan" (case ignored), the view keeps its old
                // text.
                AddMember.showMessage(upgradePlan, "Please Select Plan", "e");
            }
        } else
        {
            dateView.setText(formatted);
        }
    }
}
