/*
 * Checks the category name and starts the add or update request that matches the form's mode.
 */
package com.talvaza.ggms.amodule.application.exercisecat.activity;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

class SubmitClickListener implements View.OnClickListener{

    final AddExerciseCat activity;

    SubmitClickListener(AddExerciseCat activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The name is trimmed first, so a name made only of spaces counts as empty; the stored
        // value is what addCategory and updateCategory send.
        activity.categoryName = activity.categoryInput.getText().toString().trim();

        if (activity.categoryName.equals("")) {
            Snackbar.make(activity.mainLayout, "Please insert category name", Snackbar.LENGTH_LONG).show();
        } else {
            // Any mode other than "add" goes to updateCategory.
            if (activity.mode.equals("add")) {
                activity.addCategory();
            } else {
                activity.updateCategory();
            }
        }
    }
}
