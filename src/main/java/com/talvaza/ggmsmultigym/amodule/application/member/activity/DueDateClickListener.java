/*
 * Opens a DatePickerFragment for the add-on's due date. Unlike the other date handlers it builds
 * the fragment here, passes "duedate" under the "showDialog" argument, and shows it through the
 * activity's fragment manager.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import com.talvaza.ggmsmultigym.helper.DatePickerFragment;

class DueDateClickListener implements View.OnClickListener {
    final AddOn addOn; DueDateClickListener(AddOn addOn) { this.addOn = addOn; }

    @Override public void onClick(View v) {
        DialogFragment dateFragment = new DatePickerFragment(); Bundle bundle = new Bundle();
        bundle.putString("showDialog", "duedate"); dateFragment.setArguments(bundle);
        dateFragment.show(addOn.getFragmentManager(), "Date Picker");
    }
}
