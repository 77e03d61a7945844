/*
 * Copies the chosen spinner row's name, id and phone into AddAttendance. It relies on the three
 * lists sharing indexes with the adapter's rows.
 */
package com.talvaza.ggmsmultigym.amodule.application.addAttendance;

import android.view.View;
import android.widget.AdapterView;

class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    final AddAttendance activity;
    SpinnerSelectionListener(AddAttendance i){
        activity=i;
    }
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Position 0 is the placeholder row, so picking it sets selectedId back to an empty
        // string.
        activity.selectedName = activity.memberNames.get(i);
        activity.selectedId = activity.memberIds.get(i);
        activity.selectedPhone = activity.memberPhones.get(i);
    }

    /**
     * Nothing is reset here, so the last selection stays in the activity's fields.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
