/*
 * Closes the assignment bottom sheet without submitting, dismissing whichever sheet
 * activity.bottomSheet holds.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercise.activity;

import android.view.View;

class CancelSheetClickListener implements View.OnClickListener {
    final AssignExcersice activity;

    CancelSheetClickListener(AssignExcersice excersice) {
        activity = excersice;
    }

    @Override
    public void onClick(View view) {
        activity.bottomSheet.dismiss();
    }
}
