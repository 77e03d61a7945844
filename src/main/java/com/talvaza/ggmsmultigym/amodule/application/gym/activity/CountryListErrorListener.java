package com.talvaza.ggmsmultigym.amodule.application.gym.activity;

import c.b.a.y;

import com.google.android.material.snackbar.Snackbar;

class CountryListErrorListener implements c.b.a.t.a_2 {
    final OrganizationDetail organization;

    CountryListErrorListener(OrganizationDetail detail) {
        this.organization = detail;
    }

    @Override
    public void a(y error) {
        // Keeps the placeholder at index 0 with an empty code, the same as the success path,
        // before showing the message.
        organization.countryNames.add("Select Country");
        organization.countryCodes.add("");
        final Snackbar snackbar = Snackbar.make(organization.mainLayout, "Something Went Wrong!!", Snackbar.LENGTH_LONG);
        snackbar.show();
    }
}
