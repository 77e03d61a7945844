/*
 * Click handler that closes the activity's bottomSheet, whatever view was clicked.
 */
package com.talvaza.ggms.amodule.application.exercise.activity;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

    final AssignExcersice activity;

    DismissClickListener(AssignExcersice activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.bottomSheet.dismiss();
    }
}
