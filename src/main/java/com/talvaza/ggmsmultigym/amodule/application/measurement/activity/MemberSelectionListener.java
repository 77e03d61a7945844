/*
 * Copies the chosen spinner row into AddMeasurement's selection fields by reading the same
 * position from the five parallel lists that MemberListResponse filled.
 */
package com.talvaza.ggmsmultigym.amodule.application.measurement.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * Updates member-related state when a member is selected.
 */
class MemberSelectionListener implements AdapterView.OnItemSelectedListener {

    final AddMeasurement activity;

    MemberSelectionListener(AddMeasurement a) { activity = a; }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // Position 0 is the placeholder, so it yields the Select Member label and empty id, plan
        // and date values. Position 1 is the first member in the response.
        activity.memberName         = activity.memberIds.get(pos);
        activity.selectedMemberId   = activity.memberNames.get(pos);
        activity.selectedPlanId     = activity.memberStatuses.get(pos);
        activity.selectedStartDate  = activity.memberPlans.get(pos);
        activity.selectedExpiryDate = activity.memberExtras.get(pos);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) { }
}
