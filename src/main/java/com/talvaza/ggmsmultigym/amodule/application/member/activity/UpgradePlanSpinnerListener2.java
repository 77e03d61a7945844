/*
 * Stores the chosen discount type on UpgradePlan, which UpgradePlanRequest later reads to decide
 * whether discount values are sent. No field is enabled and no total is recomputed here.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;
import android.widget.AdapterView;

class UpgradePlanSpinnerListener2 implements AdapterView.OnItemSelectedListener {
    final UpgradePlan owner;

    UpgradePlanSpinnerListener2(UpgradePlan owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        owner.discountTypeSelected = owner.discountTypes.get(pos);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
