/*
 * Checks the date dialog's input and, if it passes, stores a query fragment and a display label on
 * the CollectionReport and asks it to reload. In "day" mode one date is required. In any other
 * mode both ends must be filled and the start must fall strictly before the end. Rejected input is
 * reported through AddMember.showMessage and the dialog stays open.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.collection.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

// Date range click listener — validates date range, reloads report
class DateRangeClickListener implements View.OnClickListener {
    final CollectionReport report;
    /**
     * dateView is read only in "day" mode; fromDateView and toDateView are read only in the range
     * branch.
     */
    final TextView dateView;
    final Dialog dialog;
    final TextView fromDateView;
    final TextView toDateView;

    DateRangeClickListener(CollectionReport report, TextView dateView, Dialog dialog, TextView fromDateView, TextView toDateView) {
        this.report = report;
        this.dateView = dateView;
        this.dialog = dialog;
        this.fromDateView = fromDateView;
        this.toDateView = toDateView;
    }

    @Override
    public void onClick(View v) {
        if (report.dateMode.equals("day")) {
            // The text is trimmed first, so a field holding only spaces counts as empty.
            if (dateView.getText().toString().trim().equals("")) {
                AddMember.showMessage(report, "Select Date", "e");
            } else {
                dialog.dismiss();
                // reportType becomes "&date=" plus the picked yyyy-MM-dd text, and rangeLabel is
                // that date passed through formatDate; both are handed to reloadReport.
                report.reportType = "&date=" + dateView.getText().toString().trim();
                report.rangeLabel = report.formatDate(dateView.getText().toString().trim());
                report.reloadReport(report.reportType, report.rangeLabel);
            }
        } else {
            if (fromDateView.getText().toString().trim().equals("")) {
                AddMember.showMessage(report, "Select Date From", "e");
            } else if (toDateView.getText().toString().trim().equals("")) {
                AddMember.showMessage(report, "Select Date To", "e");
            } else {
                // These four report fields are assigned before the dates are compared, so they
                // hold the entered range even when the comparison below rejects it.
                report.dateValue = fromDateView.getText().toString().trim();
                report.rangeValue = toDateView.getText().toString().trim();
                report.reportType = "&date1=" + report.dateValue + "&date2=" + report.rangeValue;
                report.rangeLabel = report.formatDate(report.dateValue) + " To " + report.formatDate(report.rangeValue);
                // Both texts are parsed as yyyy-MM-dd (as the picker writes them) for the before/equal comparison below.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date date1 = null;
                Date date2 = null;
                try {
                    date1 = sdf.parse(report.dateValue);
                    date2 = sdf.parse(report.rangeValue);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Only a start strictly before the end reloads: day 4 to day 5 passes, day 5 to
                // day 5 takes the equal branch, and day 6 to day 5 takes the last branch.
                if (date1.before(date2)) {
                    dialog.dismiss();
                    report.reloadReport(report.reportType, report.rangeLabel);
                } else if (date1.equals(date2)) {
                    AddMember.showMessage(report, "Start date and End date should not be same!!!", "e");
                } else {
                    AddMember.showMessage(report, "Start date shold be before end date!!!", "e");
                }
            }
        }
    }
}
