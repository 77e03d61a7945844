/*
 * Handles a failed country-list request for OrganizationDetail by still adding the placeholder
 * entry to the shared lists and showing a long "Something Went Wrong!!" snackbar on the main
 * layout.
 */
package com.talvaza.ggmsmultigym.amodule.application.gym.activity;

import com.android.volley.VolleyError;

import com.google.android.material.snackbar.Snackbar;

class CountryListErrorListener implements com.android.volley.Response.ErrorListener {
    final OrganizationDetail organization;

    CountryListErrorListener(OrganizationDetail detail) {
        this.organization = detail;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The name and code lists are kept the same length; the empty code marks the placeholder,
        // which CountrySpinnerListener ignores.
        organization.countryNames.add("Select Country");
        organization.countryCodes.add("");
        final Snackbar snackbar = Snackbar.make(organization.mainLayout, "Something Went Wrong!!", Snackbar.LENGTH_LONG);
        snackbar.show();
    }
}
