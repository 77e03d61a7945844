/*
 * Reacts to the assignment filter radio group in ManageExerciseCat. The rb_ass button sets filter
 * to "ass" and the rb_unass button sets it to "unass", and either one then reloads the list.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercisecat.activity;

import android.widget.RadioGroup;

import app.resources.ResourceIds;

class ExerciseCatFilterCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final ManageExerciseCat activity;

    ExerciseCatFilterCheckedListener(ManageExerciseCat activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == ResourceIds.rb_ass) {
            activity.filter = "ass";
            activity.loadCategories(activity.filter);
            return;
        }
        // Any other checked id leaves both the filter and the list unchanged. The filter is stored
        // on the activity so that a reload after a delete reuses it.
        if (checkedId == ResourceIds.rb_unass) {
            activity.filter = "unass";
            activity.loadCategories(activity.filter);
        }
    }
}
