/*
 * Opens the shared DatePickerFragment with showDialog set to "duedate", where the birth-date
 * listener passes "dob" instead.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import com.talvaza.ggms.helper.DatePickerFragment;

class DueDatePickerClickListener2 implements View.OnClickListener {
    private final AddMember addMember;

    DueDatePickerClickListener2(AddMember addMember) {
        this.addMember =addMember;
    }



    @Override
    public void onClick(View v) {


        DialogFragment newFragment = new DatePickerFragment();

        Bundle args = new Bundle();
        args.putString("showDialog", "duedate");
        newFragment.setArguments(args);

        // The framework fragment manager is used because the fragment is held as an
        // android.app.DialogFragment.
        newFragment.show(addMember.getFragmentManager(), "Date Picker");
    }
}
