/*
 * On any check change in the AddOn screen, re-reads the form inputs first and then recomputes
 * totals, so totals reflect the new state.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.widget.CompoundButton;

class AddOnCheckedListener implements CompoundButton.OnCheckedChangeListener{

    final AddOn addOn;

    AddOnCheckedListener(final AddOn addOn ){
        this.addOn = addOn;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        addOn.readInputs();
        addOn.calculateTotals();
    }

}
