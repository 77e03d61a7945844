/*
 * Switches the date dialog between single-date and range input. Checking a radio button sets
 * dateMode on the activity to "day" or "range" and shows only the matching rows: the date row, or
 * the from and to rows.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.collection.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import app.resources.ResourceIds;

class DateModeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final CollectionReport screen;
    final LinearLayout lldate, llfrom, llto;
    DateModeCheckedListener(CollectionReport report, LinearLayout dateLayout, LinearLayout fromLayout, LinearLayout toLayout) {
        screen = report;
        lldate = dateLayout;
        llfrom = fromLayout;
        llto = toLayout;
    }

    @Override
    public void onCheckedChanged(RadioGroup rg, int id) {
        if (id == ResourceIds.rb_date) {
            screen.dateMode = "day";
            lldate.setVisibility(View.VISIBLE);
            llfrom.setVisibility(View.GONE);
            llto.setVisibility(View.GONE);
        } else if (id == ResourceIds.rb_daterange) {
            screen.dateMode = "range";
            lldate.setVisibility(View.GONE);
            llfrom.setVisibility(View.VISIBLE);
            llto.setVisibility(View.VISIBLE);
        }
    }
}
