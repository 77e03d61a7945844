/*
 * Spinner listener that copies the entry of discTypes at the selected position into
 * owner.selectedDiscountType; the list must follow the spinner's order, and a cleared selection
 * keeps the last value.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;
import android.widget.AdapterView;

class UpgradePlanSpinnerListener implements AdapterView.OnItemSelectedListener {
   final UpgradePlan owner;
   UpgradePlanSpinnerListener(UpgradePlan owner) {
        this.owner=owner;
    }
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        owner.selectedDiscountType = owner.discTypes.get(i);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
