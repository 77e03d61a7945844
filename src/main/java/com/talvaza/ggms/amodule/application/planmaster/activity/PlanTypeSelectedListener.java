/*
 * Keeps AddPlan.selectedPlanType equal to the spinner's current label and shows the PT duration
 * row only while that label is "combo", ignoring case.
 */
package com.talvaza.ggms.amodule.application.planmaster.activity;

import android.view.View;
import android.widget.AdapterView;

class PlanTypeSelectedListener implements AdapterView.OnItemSelectedListener {
    final AddPlan addPlan;
    PlanTypeSelectedListener(AddPlan addPlan)
    {
        this.addPlan = addPlan;
    }
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The spinner's adapter is built over planTypes, so the position indexes that list
        // directly.
        addPlan.selectedPlanType = addPlan.planTypes.get(i);
        if (addPlan.selectedPlanType.equalsIgnoreCase("combo")) {
            addPlan.ptDurationLayout.setVisibility(View.VISIBLE);
        } else {
            addPlan.ptDurationLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
