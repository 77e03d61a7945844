/*
 * Click handler that opens the assign sheet through AssignDiet.showAssignSheet, passing an empty
 * string for all four arguments.
 */
package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

import android.view.View;

class SaveClickListener implements View.OnClickListener {
    final AssignDiet assignDiet;

    SaveClickListener(AssignDiet assignDiet) {
        this.assignDiet = assignDiet;
    }

    @Override
    public void onClick(View view) {
        assignDiet.showAssignSheet("","","","");
    }
}
