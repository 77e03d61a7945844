/*
 * Checks a from/to date pair entered in two TextViews on the UserProfile screen. When the start is
 * strictly earlier, it closes the bottom sheet and hands the original text to
 * userProfile.requestFreeze. Empty fields and ranges that do not increase produce an error toast
 * instead.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import android.view.View;
import android.widget.TextView;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Listener for date range selection
 */
class DateRangeClickListener implements View.OnClickListener {
    final UserProfile userProfile;
    final TextView tvFromDate;
    final TextView tvToDate;

    DateRangeClickListener(UserProfile userProfile, TextView tvFromDate, TextView tvToDate) {
        this.userProfile = userProfile;
        this.tvFromDate = tvFromDate;
        this.tvToDate = tvToDate;
    }

    @Override
    public void onClick(View view) {
        // Fields are checked in order, so if both are empty only "Select Date From" is shown.
        // Because the text is trimmed, a value of only spaces counts as empty.
        if (this.tvFromDate.getText().toString().trim().equals("")) {
            AddMember.showToast(this.userProfile, "Select Date From", "e");
        } else if (this.tvToDate.getText().toString().trim().equals("")) {
            AddMember.showToast(this.userProfile, "Select Date To", "e");
        } else {
            String fromText = this.tvFromDate.getText().toString().trim();
            String toText = this.tvToDate.getText().toString().trim();
            // Both texts must be day-month-year with dashes. SimpleDateFormat parses leniently by
            // default, so out-of-range parts roll over instead of failing.
            DateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
            Date toDate = null;
            Date fromDate = null;
            try {
                fromDate = simpleDateFormat.parse(fromText);
                toDate = simpleDateFormat.parse(toText);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The pattern has no time part, so both dates fall at midnight and the same day lands
            // in the equals branch. requestFreeze receives the trimmed text, not the parsed Dates.
            if (fromDate.before(toDate)) {
                this.userProfile.bottomSheetDialog.dismiss();
                this.userProfile.requestFreeze(fromText, toText);
            } else if (fromDate.equals(toDate)) {
                AddMember.showToast(this.userProfile, "Start date and End date should not be same!!!", "e");
            } else {
                AddMember.showToast(this.userProfile, "Start date shold be before end date!!!", "e");
            }
        }
    }
}
