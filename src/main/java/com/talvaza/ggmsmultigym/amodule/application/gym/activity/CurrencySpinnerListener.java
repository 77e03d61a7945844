/*
 * Records the chosen currency on OrganizationDetail when the spinner selection changes, using the
 * position to index the parallel name and code lists.
 */
package com.talvaza.ggmsmultigym.amodule.application.gym.activity;

import android.view.View;
import android.widget.AdapterView;

class CurrencySpinnerListener implements AdapterView.OnItemSelectedListener {
    final OrganizationDetail organization;

    CurrencySpinnerListener(OrganizationDetail detail) {
        this.organization = detail;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The placeholder has an empty code, so picking it leaves any earlier currency value
        // unchanged.
        if (!organization.currencyCodes.get(position).equals("")) {
            organization.currency = organization.currencyNames.get(position);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
