/*
 * Spinner handler on the AddOn screen that copies the entry at the selected position of
 * discountTypes into discountType.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;
import android.widget.AdapterView;

class AddOnPlanSpinnerListener implements AdapterView.OnItemSelectedListener{

    final AddOn addOn;

    AddOnPlanSpinnerListener(AddOn addOn) {
        this.addOn = addOn;
    }
    public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
        // discountTypes is indexed by the spinner position, so it must list the same entries in
        // the same order as the adapter.
        this.addOn.discountType = this.addOn.discountTypes.get(position);
    }

    public void onNothingSelected(android.widget.AdapterView<?> adapterview) {
    }
}
