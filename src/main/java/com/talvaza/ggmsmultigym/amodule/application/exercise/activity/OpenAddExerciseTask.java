/*
 * Delayed task posted by ManageExcersice's add menu item; it dismisses the wait dialog and starts
 * AddExcersice without finishing the list screen.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercise.activity;

import android.content.Intent;

/**
 * Closes the wait dialog and opens the add-exercise screen.
 */

class  OpenAddExerciseTask implements Runnable {
    final ManageExcersice activity;
    OpenAddExerciseTask(ManageExcersice activity) { this.activity = activity; }

    @Override
    public void run() {
        activity.progressDialog.dismiss();
        Intent i = new Intent(activity.getBaseContext(), AddExcersice.class);
        activity.startActivity(i);
    }
}
