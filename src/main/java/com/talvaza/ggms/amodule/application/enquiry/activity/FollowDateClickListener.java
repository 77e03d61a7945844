/*
 * Opens a date picker for the follow-up date, passing showDialog set to followday, so it differs
 * from the enquiry-date picker only in that argument.
 */
package com.talvaza.ggms.amodule.application.enquiry.activity;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import com.talvaza.ggms.helper.DatePickerFragment;

class FollowDateClickListener implements View.OnClickListener {

    final AddEnquiry enquiry;

    FollowDateClickListener(AddEnquiry enquiry) {
        this.enquiry = enquiry;
    }

    @Override
    public void onClick(View view) {
        DialogFragment newFragment;
        newFragment = new DatePickerFragment();
        Bundle b = new Bundle();
        b.putString("showDialog", "followday");
        newFragment.setArguments(b);
        // Shown with the same Date Picker tag as the enquiry-date picker.
        newFragment.show(enquiry.getFragmentManager(), "Date Picker");
    }
}
