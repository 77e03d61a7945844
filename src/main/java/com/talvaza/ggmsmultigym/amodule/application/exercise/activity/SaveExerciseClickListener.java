/*
 * Save button handler of AddExcersice. It copies the form text into activity fields and calls
 * collectDetails. It then checks the fields in a fixed order and shows the first failing rule in a
 * Snackbar. If every check passes, it calls addExercise in "add" mode and updateExercise in any
 * other mode.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercise.activity;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import app.resources.StringIds;

/**
 * Validates the exercise form (category, workout body, optional video) then adds or updates.
 */

class SaveExerciseClickListener implements View.OnClickListener {
    final AddExcersice activity;
    SaveExerciseClickListener(AddExcersice activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        activity.pendingCategory =activity.dateView.getText().toString().trim();
        activity.workoutText = activity.workoutEdit.getText().toString().trim();
        // collectDetails runs before the checks below, which read details and detailsValid.
        activity.collectDetails();
        if(activity.workoutName.equals("")){
            Snackbar.make(activity.mainLayout, activity.getString(StringIds.insert_exercise_category), Snackbar.LENGTH_LONG).show();
        } else if (activity.workoutText.equals("") && !activity.videosCheckBox.isChecked()){
            Snackbar.make(activity.mainLayout, activity.getString(StringIds.insert_workout), Snackbar.LENGTH_LONG).show();
        } else if (activity.videosCheckBox.isChecked() && activity.detailsValid){
            Snackbar.make(activity.mainLayout, activity.getString(StringIds.enter_video_title_and_url), Snackbar.LENGTH_LONG).show();
        } else if (activity.videosCheckBox.isChecked() && activity.details.equals("")){
            Snackbar.make(activity.mainLayout, activity.getString(StringIds.enter_video_title_and_url), Snackbar.LENGTH_LONG).show();
        } else {
            if(activity.mode.equals("add")){
                activity.addExercise();
            } else {
                activity.updateExercise();
            }
        }
    }
}
