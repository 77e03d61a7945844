/*
 * Keeps AddPlan's selectedType in step with the spinner and shows the PT duration row only while
 * Combo is selected, matching without regard to case.
 */
package com.talvaza.ggmsmultigym.amodule.application.planmaster.activity;

import android.view.View;
import android.widget.AdapterView;

class PlanSpinnerListener implements AdapterView.OnItemSelectedListener {
    final AddPlan activity;

    PlanSpinnerListener(AddPlan activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i indexes planTypes directly, so position 0 yields the prompt label.
        activity.selectedType = activity.planTypes.get(i);
        if(activity.selectedType.equalsIgnoreCase("combo")){
            activity.ptDurationLayout.setVisibility(View.VISIBLE);
        }else{
            activity.ptDurationLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
