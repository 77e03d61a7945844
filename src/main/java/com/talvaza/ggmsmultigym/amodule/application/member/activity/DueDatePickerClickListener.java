/*
 * Opens a DatePickerFragment over the AddPayment screen when the attached view is clicked, passing
 * "duedate" as its showDialog argument.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import com.talvaza.ggmsmultigym.helper.DatePickerFragment;

class DueDatePickerClickListener implements View.OnClickListener{
    final AddPayment paymentScreen;
    DueDatePickerClickListener(AddPayment addPayment) { this.paymentScreen = addPayment;}
    @Override
    public void onClick(View v) {
        DialogFragment newFragment = new DatePickerFragment();
        Bundle args = new Bundle();
        // The showDialog argument is the only input given to the fragment, so this value is what
        // sets this pick apart from other uses of the same picker class.
        args.putString("showDialog","duedate");
        newFragment.setArguments(args);
        // Uses the activity's framework FragmentManager because the picker is shown as an
        // android.app.DialogFragment, not a support fragment.
        newFragment.show(paymentScreen.getFragmentManager(), "Date Picker");
    }
}
