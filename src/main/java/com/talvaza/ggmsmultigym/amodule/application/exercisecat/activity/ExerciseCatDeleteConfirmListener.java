/*
 * Positive button of the delete confirmation dialog built in ManageExerciseCat.onAssign. It holds
 * the id of the chosen category and, on click, passes that id to deleteCategory, which sends the
 * delete request.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercisecat.activity;

import android.content.DialogInterface;

class ExerciseCatDeleteConfirmListener implements DialogInterface.OnClickListener {
    final ManageExerciseCat activity;
    final String categoryId;

    ExerciseCatDeleteConfirmListener(ManageExerciseCat activity, String categoryId) {
        this.activity = activity;
        this.categoryId = categoryId;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.deleteCategory(categoryId);
    }
}
