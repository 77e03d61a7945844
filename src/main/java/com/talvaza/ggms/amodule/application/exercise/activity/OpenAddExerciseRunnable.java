/*
 * Runs after the manage screen's one-second delay: it dismisses the current progress dialog and
 * starts the add-exercise screen, leaving the manage screen open.
 */
package com.talvaza.ggms.amodule.application.exercise.activity;

import android.content.Intent;

class OpenAddExerciseRunnable implements Runnable {
    final ManageExcersice activity;

    OpenAddExerciseRunnable(final ManageExcersice activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.progressDialog.dismiss();
        final Intent i = new Intent(this.activity.getBaseContext(), AddExcersice.class);
        this.activity.startActivity(i);
    }
}
