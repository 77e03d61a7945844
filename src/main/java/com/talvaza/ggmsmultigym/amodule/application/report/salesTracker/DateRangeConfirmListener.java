/*
 * Validates the filter dialog's dates when OK is tapped and, if they pass, stores them on the
 * activity, shows the date label row and reloads the report. In day mode one date is needed and
 * the end date is cleared. In range mode both dates are needed and the start must fall strictly
 * before the end. A failed check shows a short toast and leaves the dialog open, so the user can
 * correct it.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.salesTracker;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.resources.StringIds;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class DateRangeConfirmListener implements View.OnClickListener {
    final SalesTrackerAct act;
    final TextView dateView, fromDateView, toDateView;
    final Dialog dialog;

    DateRangeConfirmListener(SalesTrackerAct instance, TextView tvDate, Dialog dlg, TextView tvFrom, TextView tvTo) {
        act = instance;
        dateView = tvDate;
        dialog = dlg;
        fromDateView = tvFrom;
        toDateView = tvTo;
    }

    @Override
    public void onClick(View v) {
        String reportValue;
        // showFilterDialog sets reportBy to "day" each time it opens the dialog. Any other value
        // takes the range branch.
        if (act.reportBy.equals("day")) {
            if (dateView.getText().toString().trim().equals("")) {
                Toast.makeText(act, act.getString(StringIds.select_date), Toast.LENGTH_SHORT).show();
            } else {
                dialog.dismiss();
                act.startDate = dateView.getText().toString().trim();
                // The empty end date goes out as an empty date1 parameter in the URL that
                // loadSales builds.
                act.endDate = "";
                act.rangeLayout.setVisibility(View.VISIBLE);
                act.dateLabelView.setText(act.formatDate(act.startDate));
                act.loadSales(act.selectedUserId, act.selectedBranchId, act.startDate, act.endDate);
            }
        } else {
            if (fromDateView.getText().toString().trim().equals("")) {
                Toast.makeText(act, act.getString(StringIds.select_data_from), Toast.LENGTH_SHORT).show();

            } else if (toDateView.getText().toString().trim().equals("")) {
                Toast.makeText(act, act.getString(StringIds.select_date_to), Toast.LENGTH_SHORT).show();
            } else {
                // Each yyyy-MM-dd text is shown in formatDate's MMM dd, yyyy form, and the two are
                // joined by " To ".
                reportValue=act.formatDate(fromDateView.getText().toString().trim())+" To "+act.formatDate(toDateView.getText().toString().trim());
                act.rangeLayout.setVisibility(View.VISIBLE);
                act.dateLabelView.setText(reportValue);
                // the picked dates are stored as yyyy-MM-dd
                SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
               Date d1 = null;
                Date d2 = null;
                try {
                    d1 = f.parse(fromDateView.getText().toString().trim());
                    d2 = f.parse(toDateView.getText().toString().trim());
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Both texts parse to midnight of their day. Picking the same day twice gives
                // equal values and the same-day toast, and a later start date gives the ordering
                // toast.
                if (d1.before(d2)) {
                    dialog.dismiss();
                    // The stored strings stay in yyyy-MM-dd form, which is the form loadSales puts
                    // into the request URL.
                    act.startDate = fromDateView.getText().toString().trim();
                    act.endDate = toDateView.getText().toString().trim();
                    act.loadSales(act.selectedUserId, act.selectedBranchId, act.startDate, act.endDate);
                } else if (d1.equals(d2)) {
                    Toast.makeText(act, act.getString(StringIds.start_date_and_end_date_should_not_be_same), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(act, act.getString(StringIds.start_date_should_before_end_date), Toast.LENGTH_SHORT).show();
                }

            }
        }
    }

}
