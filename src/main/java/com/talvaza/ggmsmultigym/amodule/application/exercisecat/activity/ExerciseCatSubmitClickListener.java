/*
 * Checks the category name on submit and picks the request according to the activity's mode.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercisecat.activity;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

class ExerciseCatSubmitClickListener implements View.OnClickListener {
    final AddExerciseCat activity;

    ExerciseCatSubmitClickListener(AddExerciseCat activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The trimmed text is stored on the activity because addCategory and updateCategory read
        // categoryName rather than the input field.
        activity.categoryName = activity.categoryInput.getText().toString().trim();

        // A blank or all-space name only shows a warning Snackbar. Any mode other than "add" is
        // treated as an update.
        if (activity.categoryName.equals("")) {
            CharSequence warning = "Please insert category name";
            Snackbar.make(activity.mainLayout, warning, Snackbar.LENGTH_LONG).show();
        } else {
            if (activity.mode.equals("add")) {
                activity.addCategory();
            } else {
                activity.updateCategory();
            }
        }
    }
}
