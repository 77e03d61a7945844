/*
 * Opens the shared DatePickerFragment so the user can pick the measurement date.
 */
package com.talvaza.ggmsmultigym.amodule.application.measurement.activity;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import com.talvaza.ggmsmultigym.helper.DatePickerFragment;

/**
 * Opens DatePickerFragment for measurement date selection.
 */
class DatePickerClickListener implements View.OnClickListener {

    final AddMeasurement activity;

    DatePickerClickListener(AddMeasurement a) { activity = a; }

    @Override
    public void onClick(View v) {
        // This is the platform android.app.DialogFragment, so it is shown through
        // getFragmentManager, not a support fragment manager.
        DialogFragment picker = new DatePickerFragment();
        Bundle args = new Bundle();
        // The fragment receives showDialog set to measurement in its arguments bundle before it is
        // shown.
        args.putString("showDialog", "measurement");
        picker.setArguments(args);
        picker.show(activity.getFragmentManager(), "Date Picker");
    }
}
