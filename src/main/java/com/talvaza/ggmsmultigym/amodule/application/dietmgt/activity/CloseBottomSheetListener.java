/*
 * Cancel button handler that dismisses the bottom sheet most recently shown by showAssignSheet.
 */
package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

import android.view.View;

class CloseBottomSheetListener implements View.OnClickListener {
    final AssignDiet assignDiet;

    CloseBottomSheetListener(AssignDiet assignDiet) {
        this.assignDiet = assignDiet;
    }

    @Override
    public void onClick(View v) {
        assignDiet.bottomSheet.dismiss();
    }
}
