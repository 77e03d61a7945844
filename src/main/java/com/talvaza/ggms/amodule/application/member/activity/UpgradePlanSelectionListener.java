/*
 * Spinner listener that stores the entries of memPlanNames and memPlanIds at the selected position
 * into selectedTrainer and selectedPlan. Both lists are read at the same index, so they must be
 * parallel and in spinner order.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;
import android.widget.AdapterView;

class UpgradePlanSelectionListener implements AdapterView.OnItemSelectedListener {
   final UpgradePlan owner;
   UpgradePlanSelectionListener(UpgradePlan owner) {
        this.owner=owner;
    }
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        owner.selectedTrainer = owner.memPlanNames.get(i);
        owner.selectedPlan =  owner.memPlanIds.get(i);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
