/*
 * Records the plan chosen in an UpgradePlan spinner by copying the name and id at the same index
 * from two parallel lists.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;
import android.widget.AdapterView;

class UpgradePlanSpinnerListener3 implements AdapterView.OnItemSelectedListener {

    final UpgradePlan upgradePlan;

    UpgradePlanSpinnerListener3(final UpgradePlan upgradePlan){
        this.upgradePlan = upgradePlan;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        // Both lists must match the spinner's item order; a shorter list throws
        // IndexOutOfBoundsException.
        upgradePlan.planNameSelected = upgradePlan.memberPlanNames.get(i);
        upgradePlan.selectedPlanId = upgradePlan.memberPlanIds.get(i);

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

}
