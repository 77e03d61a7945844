/*
 * Spinner listener that copies the entry of discountTypesList at the selected position into
 * owner.discountType; the list must follow the spinner's order, and a cleared selection keeps the
 * last value.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;
import android.widget.AdapterView;

class RenewPlanSpinnerListener implements AdapterView.OnItemSelectedListener {
   final RenewPlan owner;
   RenewPlanSpinnerListener(RenewPlan owner) {
        this.owner=owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        owner.discountType = owner.discountTypesList.get(i);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
