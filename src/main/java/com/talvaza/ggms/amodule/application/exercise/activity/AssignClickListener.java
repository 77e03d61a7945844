/*
 * Checks both spinner choices before saving: it compares activity.exerciseName (set by
 * MemberSelectedListener) and categoryName (set by ExerciseSelectedListener) with their
 * placeholder texts, and only when neither matches does it call saveAssignment with the id
 * captured at construction.
 */
package com.talvaza.ggms.amodule.application.exercise.activity;

import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class AssignClickListener implements View.OnClickListener {

    final AssignExcersice activity;
    final String exerciseId;

    AssignClickListener(AssignExcersice activity, String exerciseId) {
        this.activity = activity;
        this.exerciseId = exerciseId;
    }

    @Override
    public void onClick(View view) {
        // Matching is case-insensitive; while a placeholder is still chosen, the message goes out
        // with the "e" flag and nothing is saved.
        if (activity.exerciseName.equalsIgnoreCase("Select Member")) {
            AddMember.showMessage(activity, "Select Member Name", "e");
            return;
        }

        if (activity.categoryName.equalsIgnoreCase("Select Exercise Category")) {
            AddMember.showMessage(activity, "Select Exercise Category", "e");
            return;
        }

        activity.saveAssignment(exerciseId);

    }
}
