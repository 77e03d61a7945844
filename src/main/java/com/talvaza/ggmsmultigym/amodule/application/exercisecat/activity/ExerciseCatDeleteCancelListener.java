/*
 * Negative button of the delete confirmation dialog. Its empty onClick leaves the category in
 * place and lets the dialog close on its own.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercisecat.activity;

import android.content.DialogInterface;

class ExerciseCatDeleteCancelListener implements DialogInterface.OnClickListener {
    final ManageExerciseCat activity;

    ExerciseCatDeleteCancelListener(ManageExerciseCat activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) { }
}
