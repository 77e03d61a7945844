/*
 * Opens a date picker dialog for the date-of-birth field when tapped.
 */
package com.talvaza.ggmsmultigym.amodule.application.usermgt.activity;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import com.talvaza.ggmsmultigym.helper.DatePickerFragment;

class DobPickerClickListener implements View.OnClickListener {
    final AddUser addUser;

    DobPickerClickListener(AddUser addUser) {
        this.addUser = addUser;
    }

    @Override
    public void onClick(View view) {
        DialogFragment datePickerFragment = new DatePickerFragment();
        Bundle bundle = new Bundle();
        // The fragment receives "showDialog" set to "userdob" in its arguments. It is shown
        // through the framework fragment manager because it is an android.app.DialogFragment.
        bundle.putString("showDialog", "userdob");
        datePickerFragment.setArguments(bundle);
        datePickerFragment.show(addUser.getFragmentManager(), "Date Picker");
    }
}
