/*
 * Posted by ManageExerciseCat with a one-second delay after the add menu item is tapped. It
 * dismisses the progress dialog shown at that moment and opens AddExerciseCat, without finishing
 * the list screen.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercisecat.activity;

import android.content.Intent;

class ExerciseCatAddScreenRunnable implements Runnable {
    final ManageExerciseCat activity;

    ExerciseCatAddScreenRunnable(ManageExerciseCat activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.progressDialog.dismiss();
        Intent intent = new Intent(activity.getBaseContext(), AddExerciseCat.class);
        activity.startActivity(intent);
    }
}
