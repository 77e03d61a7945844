/*
 * Opens the shared date-picker dialog fragment on click, showing it through the activity's
 * fragment manager under the tag "Date Picker".
 */
package com.talvaza.ggms.amodule.application.measurement.activity;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import com.talvaza.ggms.helper.DatePickerFragment;

class DatePickerClickListener implements View.OnClickListener {
    final AddMeasurement activity;


    DatePickerClickListener(AddMeasurement addMeasurement) {
        this.activity = addMeasurement;
    }

    @Override
    public void onClick(View v) {
        DialogFragment dialogFragment = new DatePickerFragment();
        Bundle bundle = new Bundle();
        // The fragment gets the "showDialog" value "measurement" through its arguments bundle,
        // which is set before show().
        bundle.putString("showDialog", "measurement");
        dialogFragment.setArguments(bundle);
        dialogFragment.show(activity.getFragmentManager(), "Date Picker");
    }
}
