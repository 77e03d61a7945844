package com.talvaza.ggmsmultigym.amodule.application.gym.activity;

import android.view.View;
import android.widget.AdapterView;

class CountrySpinnerListener implements AdapterView.OnItemSelectedListener {
    final OrganizationDetail organization;

    CountrySpinnerListener(OrganizationDetail detail) {
        this.organization = detail;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Index 0 is the placeholder with an empty code. Picking it keeps the previous country
        // instead of clearing it. Names and codes are parallel lists.
        if (!organization.countryCodes.get(position).equals("")) {
            organization.country = organization.countryNames.get(position);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
