/*
 * Member spinner handler that copies the chosen position's entries from three parallel lists into
 * the activity: members into exerciseName (the value AssignClickListener compares with "Select
 * Member"), memberNames into memberId, and memberIds into memberName.
 */
package com.talvaza.ggms.amodule.application.exercise.activity;

import android.view.View;
import android.widget.AdapterView;

class MemberSelectedListener implements AdapterView.OnItemSelectedListener {

    final AssignExcersice activity;

    MemberSelectedListener(AssignExcersice activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        activity.exerciseName = activity.members.get(position);
        activity.memberId = activity.memberNames.get(position);
        activity.memberName = activity.memberIds.get(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
