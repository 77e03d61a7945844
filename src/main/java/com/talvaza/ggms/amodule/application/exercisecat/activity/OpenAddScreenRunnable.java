/*
 * Runs once the add-menu delay ends: it closes the progress dialog that ManageExerciseCat showed
 * and opens AddExerciseCat, which passes no category extra, so the form starts in add mode.
 */
package com.talvaza.ggms.amodule.application.exercisecat.activity;

import android.content.Intent;

class OpenAddScreenRunnable implements Runnable{

    final ManageExerciseCat activity;

    OpenAddScreenRunnable(ManageExerciseCat activity){

        this.activity = activity;
    }

    @Override
    public void run() {
        // This method will be executed once the timer is over

        activity.progressDialog.dismiss();
        Intent addMember = new Intent(activity.getBaseContext(), AddExerciseCat.class);
        activity.startActivity(addMember);

    }

}
