/*
 * Checks the date filter dialog of a log history screen and, when the input passes, stores the
 * dates on the ULogHistory activity, shows its filter banner and reloads logs. In "day" mode one
 * date is needed. In any other mode both from and to dates are needed, and the from date must be
 * strictly earlier. Each failed check shows a toast and keeps the dialog open. Dates are parsed as
 * "yyyy-MM-dd" to compare them.
 */
package com.talvaza.ggmsmultigym.amodule.application.userLog.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.resources.StringIds;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class DateRangeFilterListener implements View.OnClickListener{
    final ULogHistory history;
    final TextView singleDateView;
    final Dialog dialog;
    final TextView fromDateView;
    final TextView toDateView;

    DateRangeFilterListener(ULogHistory history, TextView singleDateView, Dialog dialog, TextView fromDateView, TextView toDateView){
        this.history = history;
        this.singleDateView = singleDateView;
        this.dialog = dialog;
        this.fromDateView = fromDateView;
        this.toDateView = toDateView;
    }

    @Override
    public void onClick(View v) {
        // Any filterMode other than "day" takes the range branch below.
        if (history.filterMode.equals("day")) {
            // Trimmed empty text means no date has been picked yet, so only a toast is shown and
            // the dialog is not dismissed.
            if (singleDateView.getText().toString().trim().equals("")) {
                Toast.makeText(history, history.getString(StringIds.select_date), Toast.LENGTH_SHORT).show();

            } else {
                dialog.dismiss();
                history.filterDate = singleDateView.getText().toString().trim();
                history.filterLayout.setVisibility(View.VISIBLE);
                history.filterDateView.setText(history.formatDate(history.filterDate));
                // The day filter passes an empty to-date, so the log load gets a single date.
                history.loadUserLogs(history.selectedUserId, history.filterDate, "", "");

            }

        }else {
            if (fromDateView.getText().toString().trim().equals("")) {
                Toast.makeText(history, history.getString(StringIds.select_data_from), Toast.LENGTH_SHORT).show();
            }
            else if (toDateView.getText().toString().trim().equals("")) {
                Toast.makeText(history, history.getString(StringIds.select_date_to), Toast.LENGTH_SHORT).show();
            }
            else {
                // The banner is filled before the order check below, so it shows the chosen range
                // even when that range is then rejected and the dialog stays open.
                String RangeDate=history.formatDate(fromDateView.getText().toString().trim())+" To "+history.formatDate(toDateView.getText().toString().trim());
                history.filterLayout.setVisibility(View.VISIBLE);
                history.filterDateView.setText(RangeDate);
                Date date1_date = null;
                Date date2_date = null;
                SimpleDateFormat compareFormat = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    date1_date = compareFormat.parse(fromDateView.getText().toString().trim());
                    date2_date = compareFormat.parse(toDateView.getText().toString().trim());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // before() is strict: equal dates fall to the else branch and get the "same date"
                // message, and a from date after the to date gets the "before" message.
                if (date1_date.before(date2_date)) {
                    dialog.dismiss();
                    history.filterDate = fromDateView.getText().toString().trim();
                    history.filterToDate = toDateView.getText().toString().trim();

                    // Unlike the day filter, both from and to dates are passed, and both are kept
                    // on history.
                    history.loadUserLogs(history.selectedUserId, history.filterDate, history.filterToDate, "");
                } else {
                    if (date1_date.equals(date2_date)) {
                        Toast.makeText(history, history.getString(StringIds.start_date_and_end_date_should_not_be_same), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(history, history.getString(StringIds.start_date_should_before_end_date), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }



    }
}
