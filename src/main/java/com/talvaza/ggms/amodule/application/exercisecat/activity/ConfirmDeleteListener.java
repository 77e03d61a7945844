/*
 * Handles the Yes button of the delete confirmation by starting the delete request for the chosen
 * row.
 */
package com.talvaza.ggms.amodule.application.exercisecat.activity;

import android.content.DialogInterface;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {

    final ManageExerciseCat activity;
    /**
     * Holds the categoryId value that onDeleteClick passes in; deleteCategory sends it as the
     * "delete" parameter.
     */
    final String categoryName;

    ConfirmDeleteListener(ManageExerciseCat activity,String categoryName){
        this.activity = activity;
        this.categoryName = categoryName;
    }

    //DELETE
    public void onClick(DialogInterface dialog, int which) {
        activity.deleteCategory(categoryName);
    }
}
