/*
 * Click handler that opens the activity's assign sheet and passes an empty string for each of its
 * five arguments.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercise.activity;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {

    final AssignExcersice activity;

    SubmitClickListener(AssignExcersice activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showAssignSheet("", "", "", "", "");
    }
}
