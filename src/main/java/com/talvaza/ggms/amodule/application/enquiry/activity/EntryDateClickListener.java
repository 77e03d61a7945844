/*
 * Opens a date picker for the enquiry date when clicked, passing showDialog set to enqday; that
 * argument value is all that separates it from FollowDateClickListener.
 */
package com.talvaza.ggms.amodule.application.enquiry.activity;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import com.talvaza.ggms.helper.DatePickerFragment;

class EntryDateClickListener implements View.OnClickListener {

    final AddEnquiry enquiry;

    EntryDateClickListener(AddEnquiry enquiry) {
        this.enquiry = enquiry;
    }

    @Override
    public void onClick(View view) {
        DialogFragment newFragment;
        newFragment = new DatePickerFragment();
        Bundle b = new Bundle();
        b.putString("showDialog", "enqday");
        newFragment.setArguments(b);
        // Uses the platform fragment manager, which matches android.app.DialogFragment.
        newFragment.show(enquiry.getFragmentManager(), "Date Picker");
    }
}
