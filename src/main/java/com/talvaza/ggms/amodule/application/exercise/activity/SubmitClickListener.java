/*
 * Validates the add-exercise form on submit, then calls addExercise or updateExercise depending on
 * mode. It first copies the trimmed dateText into exerciseName and the trimmed workout text into
 * workoutText. It calls buildDetails before the checks read hasSpecialChars and detailsText.
 */
package com.talvaza.ggms.amodule.application.exercise.activity;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

class SubmitClickListener implements View.OnClickListener {
    final AddExcersice activity;

    SubmitClickListener(final AddExcersice activity) {
        this.activity = activity;
    }

    public void onClick(final View v) {
        this.activity.exerciseName = this.activity.dateText.getText().toString().trim();
        this.activity.workoutText = this.activity.workoutEditText.getText().toString().trim();
        this.activity.buildDetails();
        // The checks run in order and only the first failure is shown. An empty workoutName means
        // the placeholder category is selected.
        if (this.activity.workoutName.equals("")) {
            Snackbar.make(this.activity.mainLayout, "Select Category Name", Snackbar.LENGTH_LONG).show();
        } else if (this.activity.workoutText.equals("") && !this.activity.videosCheckBox.isChecked()) {
            Snackbar.make(this.activity.mainLayout, "Enter Workout", Snackbar.LENGTH_LONG).show();
        } else if (this.activity.videosCheckBox.isChecked() && this.activity.hasSpecialChars) {
            Snackbar.make(this.activity.mainLayout, "Enter Video Title and URL", Snackbar.LENGTH_LONG).show();
        } else if (this.activity.videosCheckBox.isChecked() && this.activity.detailsText.equals("")) {
            Snackbar.make(this.activity.mainLayout, "Enter Video Title and URL", Snackbar.LENGTH_LONG).show();
        } else if (this.activity.mode.equals("add")) {
            this.activity.addExercise();
        } else {
            this.activity.updateExercise();
        }
    }
}
