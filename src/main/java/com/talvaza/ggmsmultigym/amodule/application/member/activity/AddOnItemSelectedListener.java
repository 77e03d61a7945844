/*
 * Spinner listener that copies the chosen plan's id, name, duration, type and price from the AddOn
 * screen's parallel lists into its current-selection fields and the amount box.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;
import android.widget.AdapterView;

class AddOnItemSelectedListener implements AdapterView.OnItemSelectedListener {

    AddOn addOn;
    AddOnItemSelectedListener(AddOn addOnParam)
    {
        addOn = addOnParam;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes five lists, so they must share length and order; a shorter list
        // throws IndexOutOfBoundsException.
        addOn.planId = addOn.planIds.get(position);
        addOn.selectedPlan = addOn.planNames.get(position);
        addOn.planDays = addOn.planDurations.get(position);
        addOn.selectedOption = addOn.planTypes.get(position);
        String amount = addOn.planPrices.get(position);
        // Overwrites any amount the user typed with the plan's listed price.
        addOn.amountEdit.setText(amount);
    }

    /**
     * Leaves the previous selection fields unchanged.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
