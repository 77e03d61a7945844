/*
 * Validates the collection report's date filter dialog. When the input passes, it writes the query
 * suffix and display label onto the CollectionReport and asks the report to reload. In day mode
 * one date field must be non-blank. In any other mode both range fields must be non-blank, and the
 * start must parse to a day strictly before the end. The yyyy-MM-dd pattern used for that
 * comparison matches what DatePickerListener writes into the fields. Invalid input shows an error
 * message and leaves the dialog open; only a valid filter dismisses it.
 */
package com.talvaza.ggms.amodule.application.report.collection.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class ApplyDateFilterListener implements View.OnClickListener {
    final CollectionReport report;
    final TextView dateView;
    final Dialog dialog;
    final TextView fromDateView;
    final TextView toDateView;

    ApplyDateFilterListener(CollectionReport report, TextView dateView, Dialog dialog, TextView fromDateView, TextView toDateView) {
        this.report = report;
        this.dateView = dateView;
        this.dialog = dialog;
        this.fromDateView = fromDateView;
        this.toDateView = toDateView;
    }

    @Override
    public void onClick(View view) {
        // Any reportBy value other than "day" is handled as a date range.
        if (report.reportBy.equals("day")) {
            if (dateView.getText().toString().trim().equals("")) {
                AddMember.showMessage(report, "Select Date", "e");
            } else {
                dialog.dismiss();
                // The query suffix and the reportRange label are stored on the report first, so
                // loadCollections receives the same pair the report keeps.
                report.reportType = ("&date=" + dateView.getText().toString().trim());
                CollectionReport report = this.report;
                report.reportRange = report.formatDate(dateView.getText().toString().trim());
                report.loadCollections(report.reportType, report.reportRange);
            }
        } else {
            if (fromDateView.getText().toString().trim().equals("")) {
                AddMember.showMessage(report, "Select Date From", "e");
            } else if (toDateView.getText().toString().trim().equals("")) {
                AddMember.showMessage(report, "Select Date To", "e");
            } else {
                report.rangeStart = (fromDateView.getText().toString().trim());
                report.rangeEnd = (toDateView.getText().toString().trim());
                // For example, start S and end E give "&date1=S&date2=E", and the label shows both
                // dates through formatDate, joined by " To ".
                this.report.reportType = ("&date1=" + this.report.rangeStart + "&date2=" + this.report.rangeEnd);
                CollectionReport report = this.report;
                report.reportRange = (report.formatDate(report.rangeStart) + " To " + this.report.formatDate(this.report.rangeEnd));
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date startDate = null;
                Date endDate = null;
                try {
                    startDate = dateFormat.parse(this.report.rangeStart);
                    endDate = dateFormat.parse(this.report.rangeEnd);
                } catch (ParseException parseException) {
                    parseException.printStackTrace();
                }
                // Equal dates are rejected as well as reversed ones, so a valid range spans at
                // least two days. rangeStart, rangeEnd, reportType and reportRange are already
                // updated even when the range is rejected here.
                if (startDate.before(endDate)) {
                    dialog.dismiss();
                    report.loadCollections(report.reportType, report.reportRange);
                } else if (startDate.equals(endDate)) {
                    AddMember.showMessage(report, "Start date and End date should not be same!!!", "e");
                } else {
                    AddMember.showMessage(report, "Start date shold be before end date!!!", "e");
                }
            }
        }
    }
}
