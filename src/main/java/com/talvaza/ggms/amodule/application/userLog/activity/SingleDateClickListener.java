/*
 * Opens the date picker for the single-day field of the filter dialog; the picked date is written
 * into that TextView as yyyy-MM-dd.
 */
package com.talvaza.ggms.amodule.application.userLog.activity;

import android.view.View;
import android.widget.TextView;

class SingleDateClickListener implements View.OnClickListener {
    final ULogHistory history;
    final TextView dateView;

    SingleDateClickListener( ULogHistory h,  TextView d){
        history = h;
        dateView = d;
    }

    @Override
    public void onClick(View view) {
        history.showDatePicker(dateView);
    }
}
