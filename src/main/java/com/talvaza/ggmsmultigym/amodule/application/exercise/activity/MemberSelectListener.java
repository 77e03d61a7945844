/*
 * Copies the chosen member's name, id and stored cell phone from the same position of the
 * activity's three parallel member lists into the selection fields. Position 0 gives the
 * placeholder, whose id is empty.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercise.activity;

import android.view.View;
import android.widget.AdapterView;

class MemberSelectListener implements AdapterView.OnItemSelectedListener {

    final AssignExcersice activity;

    MemberSelectListener(AssignExcersice activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.selectedMemberName = activity.memberNameList.get(position);
        activity.selectedMemberId = activity.memberIdList.get(position);
        activity.selectedWorkout = activity.memberCategories.get(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
