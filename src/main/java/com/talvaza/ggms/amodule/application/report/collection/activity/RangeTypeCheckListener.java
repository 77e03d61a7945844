/*
 * Switches the range dialog between single-date and from/to modes. Checking the date button sets
 * the shared reportBy to "day" and shows only the date row. Checking the range button sets it to
 * "range" and shows the from and to rows. Any other id changes nothing.
 */
package com.talvaza.ggms.amodule.application.report.collection.activity;

import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.talvaza.ggms.R;

class RangeTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
    final CollectionReport report;
    final LinearLayout datell;
    final LinearLayout fromll;
    final LinearLayout toll;

    RangeTypeCheckListener(final CollectionReport collectionreport, final LinearLayout datell,final LinearLayout fromll,final LinearLayout toll) {
        super();
        this.report = collectionreport;
        this.datell=datell;
        this.fromll=fromll;
        this.toll=toll;
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // This listener is attached only after showRangeDialog has checked the date button, so it
        // runs on the user's later changes, not on that initial check.
        switch (checkedId) {
            case R.id.rb_date:
                report.reportBy = "day";
                datell.setVisibility(LinearLayout.VISIBLE);
                fromll.setVisibility(LinearLayout.GONE);
                toll.setVisibility(LinearLayout.GONE);
                break;
            case R.id.rb_daterange:
                report.reportBy = "range";
                datell.setVisibility(LinearLayout.GONE);
                fromll.setVisibility(LinearLayout.VISIBLE);
                toll.setVisibility(LinearLayout.VISIBLE);
                break;
            default:
                break;


        }
    }
}
