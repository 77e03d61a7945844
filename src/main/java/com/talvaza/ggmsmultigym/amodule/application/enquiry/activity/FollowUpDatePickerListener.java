/*
 * Opens a DatePickerFragment when the follow-up date control is tapped. The fragment is given the
 * showDialog argument "followday", while the enquiry-date picker passes "enqday". That is the only
 * difference between the two.
 */
package com.talvaza.ggmsmultigym.amodule.application.enquiry.activity;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import com.talvaza.ggmsmultigym.helper.DatePickerFragment;

class FollowUpDatePickerListener implements View.OnClickListener {
    final AddEnquiry enquiry;

    FollowUpDatePickerListener(AddEnquiry enquiry) {
        this.enquiry = enquiry;
    }

    @Override
    public void onClick(View v) {
        DialogFragment newFragment = new DatePickerFragment();
        Bundle args = new Bundle();
        // This value is the only thing telling the fragment which field it serves.
        args.putString("showDialog", "followday");
        newFragment.setArguments(args);
        newFragment.show(enquiry.getFragmentManager(), "Date Picker");
    }
}
