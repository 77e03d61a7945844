/*
 * On a plan spinner choice, copies the entries at that position in UpgradePlan's userIds and
 * userNames into selectedPlanPrice and selectedPlanType. Both lists must follow the spinner's
 * order; UpgradePlanRequest later sends selectedPlanType as the pt trainer.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;
import android.widget.AdapterView;

class UpgradePlanPlanSelectListener implements AdapterView.OnItemSelectedListener {
    final UpgradePlan owner;

    UpgradePlanPlanSelectListener(UpgradePlan owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        owner.selectedPlanPrice = owner.userIds.get(position);

        owner.selectedPlanType = owner.userNames.get(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
