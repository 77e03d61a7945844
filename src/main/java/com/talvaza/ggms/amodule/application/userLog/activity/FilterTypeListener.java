/*
 * Switches the filter dialog between a single date and a date range as its radio buttons change.
 * It sets the activity's filterType, which the OK handler branches on, and shows only the date
 * rows that match that mode.
 */
package com.talvaza.ggms.amodule.application.userLog.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.talvaza.ggms.R;

class FilterTypeListener implements RadioGroup.OnCheckedChangeListener {
    final ULogHistory history;
    final LinearLayout dateLayout, fromLayout, toLayout;

    FilterTypeListener( ULogHistory h,  LinearLayout d,  LinearLayout f,  LinearLayout t){
        history = h;
        dateLayout = d;
        fromLayout = f;
        toLayout = t;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // A checked id other than these two leaves filterType and the row visibility as they were.
        switch (i) {
            case R.id.rb_date:
                history.filterType = "day";
                dateLayout.setVisibility(View.VISIBLE);
                fromLayout.setVisibility(View.GONE);
                toLayout.setVisibility(View.GONE);
                break;
            case R.id.rb_daterange:
                history.filterType = "range";
                dateLayout.setVisibility(View.GONE);
                fromLayout.setVisibility(View.VISIBLE);
                toLayout.setVisibility(View.VISIBLE);

                break;
        }
    }
}
