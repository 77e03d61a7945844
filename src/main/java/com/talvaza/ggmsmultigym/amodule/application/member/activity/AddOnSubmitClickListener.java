/*
 * The AddOn submit button refreshes inputs and totals, then validates; validation runs last so it
 * checks the freshly computed values.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

class AddOnSubmitClickListener implements View.OnClickListener{

    final AddOn addOn;

    AddOnSubmitClickListener(final AddOn addOn ){
        this.addOn = addOn;
    }

    @Override
    public void onClick(View v) {
        addOn.readInputs();
        addOn.calculateTotals();
        addOn.validateInputs();
    }

}
