/*
 * Opens the date picker for the end of a range, writing the chosen date into that TextView as
 * yyyy-MM-dd.
 */
package com.talvaza.ggms.amodule.application.userLog.activity;

import android.view.View;
import android.widget.TextView;

class ToDateClickListener implements View.OnClickListener {
    final ULogHistory history;
    final TextView toView;

    ToDateClickListener( ULogHistory h,  TextView t){
        history = h;
        toView = t;
    }

    @Override
    public void onClick(View view) {
        history.showDatePicker(toView);
    }
}
