/*
 * Copies the chosen spinner entry into the activity's selected name, id and phone by reading the
 * same position from the three parallel lists.
 */
package com.talvaza.ggms.amodule.application.addAttendance;

import android.view.View;
import android.widget.AdapterView;

class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final AddAttendance attendance;

    SpinnerItemSelectedListener(AddAttendance attendance) {
        this.attendance = attendance;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

        // Position 0 is the prompt, so choosing it sets selectedMemberId to "" and submission is
        // refused.
        this.attendance.selectedName = this.attendance.spinnerArray.get(pos);
        this.attendance.selectedMemberId = this.attendance.members_array.get(pos);
        this.attendance.selectedPhone = this.attendance.mphone_array.get(pos);

    }

    /**
     * Nothing is cleared when the selection is lost, so the previous selected fields remain.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
