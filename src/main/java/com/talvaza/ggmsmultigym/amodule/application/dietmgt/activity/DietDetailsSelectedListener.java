/*
 * Stores the selected member's name, id and display name on AssignDiet, reading each from its own
 * list at the selected position, so memberNames, memberIds and memberDisplayNames must be
 * index-aligned with the spinner.
 */
package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

import android.view.View;
import android.widget.AdapterView;

class DietDetailsSelectedListener implements AdapterView.OnItemSelectedListener {
    final AssignDiet assignDiet;

    DietDetailsSelectedListener(AssignDiet assignDiet) {
        this.assignDiet = assignDiet;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long rowId) {
        assignDiet.memberName = assignDiet.memberNames.get(pos);
        assignDiet.memberId = assignDiet.memberIds.get(pos);
        assignDiet.selectedDiet = assignDiet.memberDisplayNames.get(pos);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
