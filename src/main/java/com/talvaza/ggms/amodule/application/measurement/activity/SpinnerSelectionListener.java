/*
 * Copies the chosen member's values from the activity's five parallel lists into its selection
 * fields. The spinner position is the index into every list, so all five lists must keep the same
 * order and length.
 */
package com.talvaza.ggms.amodule.application.measurement.activity;

import android.view.View;
import android.widget.AdapterView;

class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    final AddMeasurement activity;


    SpinnerSelectionListener(AddMeasurement addMeasurement) {
        this.activity = addMeasurement;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.memberName = activity.memberNames.get(position);
        activity.memberId = activity.memberIds.get(position);
        activity.planIdText = activity.planIds.get(position);
        activity.expiryDateText = activity.startDates.get(position);
        activity.selectedMember = activity.expiryDates.get(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
