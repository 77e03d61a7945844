/*
 * Spinner listener that stores the entries of trainerIds and trainerNames at the selected position
 * into selectedTrainerId and selectedPlanName. Both lists are read at the same index, so they must
 * be parallel and follow the spinner's order.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;
import android.widget.AdapterView;

class UpgradePlanPeriodListener implements AdapterView.OnItemSelectedListener {
   final UpgradePlan owner;
   UpgradePlanPeriodListener(UpgradePlan owner) {
        this.owner=owner;
    }
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        owner.selectedTrainerId = owner.trainerIds.get(i);
        owner.selectedPlanName = owner.trainerNames.get(i);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
