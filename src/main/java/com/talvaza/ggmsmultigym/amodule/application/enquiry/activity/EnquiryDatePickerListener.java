/*
 * Opens a DatePickerFragment when the enquiry-date control is tapped. The fragment gets the
 * showDialog argument "enqday". The follow-up picker passes "followday" instead, and that value is
 * the only difference between the two pickers.
 */
package com.talvaza.ggmsmultigym.amodule.application.enquiry.activity;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import com.talvaza.ggmsmultigym.helper.DatePickerFragment;

class EnquiryDatePickerListener implements View.OnClickListener {
    final AddEnquiry enquiry;

    EnquiryDatePickerListener(AddEnquiry enquiry) {
        this.enquiry = enquiry;
    }

    @Override
    public void onClick(View v) {
        DialogFragment newFragment = new DatePickerFragment();
        Bundle args = new Bundle();
        // The dialog is shown through the platform fragment manager under the tag "Date Picker".
        args.putString("showDialog", "enqday");
        newFragment.setArguments(args);
        newFragment.show(enquiry.getFragmentManager(), "Date Picker");
    }
}
