/*
 * Checks the filter dialog on OK and then applies it. filterType, set by the radio group, picks
 * the branch: "day" needs one date, and any other value needs a from date and a to date. On
 * success the dialog closes, date and dateTo are stored on the activity, the filter bar shows a
 * readable label, and the history reloads from page one. If a date is missing or the order is
 * wrong, a toast is shown and the dialog stays open.
 */
package com.talvaza.ggms.amodule.application.userLog.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

class FilterOkClickListener implements View.OnClickListener {
    final ULogHistory history;
    final TextView dateView, fromView, toView;
    final Dialog dialog;

    FilterOkClickListener( ULogHistory h,  TextView d,  Dialog dlg,  TextView f,  TextView t){
        history = h;
        dateView = d;
        dialog = dlg;
        fromView = f;
        toView = t;
    }

    @Override
    public void onClick(View view) {

        if (history.filterType.equals("day")) {

            if (dateView.getText().toString().trim().equals("")) {
                Toast.makeText(history, "Select Date",  Toast.LENGTH_SHORT).show();
            } else {
                dialog.dismiss();
                history.date = dateView.getText().toString().trim();
                // Clearing dateTo makes dateQuery send a single date parameter, both for this
                // request and for later page requests.
                history.dateTo = "";

                history.filterLayout.setVisibility(View.VISIBLE);
                history.dateLabel.setText(history.formatDate(history.date));

                // Passes "" directly, which matches the dateTo just cleared.
                history.loadHistory(history.selectedUserId, history.date, "");

            }
        } else {

            if (fromView.getText().toString().trim().equals("")) {
                Toast.makeText(history, "Select Date From",  Toast.LENGTH_SHORT).show();
            } else if (toView.getText().toString().trim().equals("")) {
                Toast.makeText(history, "Select Date To",  Toast.LENGTH_SHORT).show();
            } else {
                String fromdate = history.formatDate(fromView.getText().toString().trim());
                String todate = history.formatDate(toView.getText().toString().trim());

                // Builds a label of the form "MMM dd, yyyy To MMM dd, yyyy" from the two picked
                // dates.
                String googleReport = fromdate + " To " + todate;

                // The bar and label are set before the order check below, so they change even when
                // that check ends in a toast.
                history.filterLayout.setVisibility(View.VISIBLE);
                history.dateLabel.setText(googleReport);

                // the picked dates are shown as yyyy-MM-dd
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                Date startDate = null, endDate = null;
                try {
                    startDate = df.parse(fromView.getText().toString().trim());
                    endDate = df.parse(toView.getText().toString().trim());
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Only a start date strictly before the end date loads anything. A same-day range
                // is refused, so a single day has to be chosen through the "day" option.
                if (startDate.before(endDate)) {
                    dialog.dismiss();
                    history.date = fromView.getText().toString().trim();
                    history.dateTo = toView.getText().toString().trim();
                    history.loadHistory(history.selectedUserId, history.date, history.dateTo);
                } else if (startDate.equals(endDate)) {
                    Toast.makeText(history, "Start date and End date should not be same!!!",  Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(history, "Start date shold be before end date!!!",  Toast.LENGTH_SHORT).show();
                }

            }
        }
    }
}
