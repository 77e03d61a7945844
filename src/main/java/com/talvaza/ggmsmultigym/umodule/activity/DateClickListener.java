/*
 * Click handler that opens UserProfile's date picker for the TextView given at construction.
 * Despite the field name tvFromDate, any TextView passed in is the target.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import android.view.View;
import android.widget.TextView;

/**
 * Listener for date click event
 */
class DateClickListener implements View.OnClickListener {
    final UserProfile userProfile;
    final TextView tvFromDate;

    DateClickListener(UserProfile userProfile, TextView textView) {
        this.userProfile = userProfile;
        this.tvFromDate = textView;
    }

    @Override
    public void onClick(View view) {
        this.userProfile.showDatePicker(this.tvFromDate);
    }
}
