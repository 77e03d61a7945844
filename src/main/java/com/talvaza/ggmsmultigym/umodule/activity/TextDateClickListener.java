/*
 * Click handler that passes the TextView given at construction to userProfile.showDatePicker. It
 * behaves like DateClickListener, differing only in the field name.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import android.view.View;
import android.widget.TextView;

/**
 * Listener for text date click event
 */
class TextDateClickListener implements View.OnClickListener {
    final UserProfile userProfile;
    final TextView tvDate;

    TextDateClickListener(UserProfile userProfile, TextView textView) {
        this.userProfile = userProfile;
        this.tvDate = textView;
    }

    @Override
    public void onClick(View view) {
        this.userProfile.showDatePicker(this.tvDate);
    }
}
