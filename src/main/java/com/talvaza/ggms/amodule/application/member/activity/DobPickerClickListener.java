/*
 * Opens the shared DatePickerFragment for the date-of-birth field through the activity's framework
 * fragment manager.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import com.talvaza.ggms.helper.DatePickerFragment;

class DobPickerClickListener implements View.OnClickListener {

    private final AddMember addMember;

    DobPickerClickListener( AddMember addMember) {
        this.addMember = addMember;
    }

    @Override
    public void onClick(View v) {

        DialogFragment newFragment = new DatePickerFragment();
        Bundle args = new Bundle();
        // The "dob" tag is what separates this request from the due-date listener, which shows the
        // same fragment class with "duedate".
        args.putString("showDialog", "dob");
        newFragment.setArguments(args);
        newFragment.show(addMember.getFragmentManager(), "Date Picker");
    }
}
