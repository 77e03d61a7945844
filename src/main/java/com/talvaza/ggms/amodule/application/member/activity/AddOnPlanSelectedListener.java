/*
 * Copies the entries at the chosen spinner position from AddOn's parallel plan lists into AddOn's
 * selection fields, and writes one of them into the amount field; AddOnRequest later reads
 * planSelection from here.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;
import android.widget.AdapterView;

class AddOnPlanSelectedListener implements AdapterView.OnItemSelectedListener {

    final AddOn outer;
    AddOnPlanSelectedListener(AddOn addOn) {
        outer = addOn;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Every list is read at the same index i, so all five must stay aligned with the spinner's
        // items; a shorter list throws IndexOutOfBoundsException.
        outer.memberTypeId = outer.planNames.get(i);
        outer.planSelection = outer.planIds.get(i);
        outer.expiryDays = outer.planDurations.get(i);
        outer.memberPlanName = outer.planPrices.get(i);
        String ptPrice = outer.planPtDurations.get(i);
        outer.amountField.setText(ptPrice);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
