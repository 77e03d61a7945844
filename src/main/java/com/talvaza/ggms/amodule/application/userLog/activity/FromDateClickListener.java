/*
 * Opens the date picker for the start of a range; the chosen date is written back into that
 * TextView as yyyy-MM-dd.
 */
package com.talvaza.ggms.amodule.application.userLog.activity;

import android.view.View;
import android.widget.TextView;

class FromDateClickListener implements View.OnClickListener {
    final ULogHistory history;
    final TextView fromView;

    FromDateClickListener( ULogHistory h,  TextView f){
        history = h;
        fromView = f;
    }

    @Override
    public void onClick(View view) {
        history.showDatePicker(fromView);
    }
}
