/*
 * Fills the country spinner of an OrganizationDetail from a JSON array response, then preselects a
 * given country name. The shared countryNames and countryCodes lists grow in step, so an index in
 * one matches the other. The spinner is built over countryNames, and CountrySpinnerListener later
 * reads both lists by spinner position.
 */
package com.talvaza.ggmsmultigym.amodule.application.gym.activity;

import android.widget.ArrayAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.resources.LayoutIds;

class CountryListResponseListener implements com.android.volley.Response.Listener<JSONArray> {
    final OrganizationDetail organization;
    /**
     * Country name to preselect; it is compared against every loaded entry after the adapter is
     * set.
     */
    final String countryName;

    CountryListResponseListener(OrganizationDetail detail, String countryName) {
        this.organization = detail;
        this.countryName = countryName;
    }

    @Override
    public void onResponse(final JSONArray response) {
        // Index 0 is a placeholder with an empty code, so real countries start at index 1.
        organization.countryNames.add("Select Country");
        organization.countryCodes.add("");

        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject dd = response.getJSONObject(i);
                organization.countryNames.add(dd.getString("country_name"));
                organization.countryCodes.add(dd.getString("id"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The adapter wraps the shared countryNames list, so the spinner shows the placeholder
        // followed by the names in response order.
        organization.countryAdapter = new ArrayAdapter<>(organization.getBaseContext(), LayoutIds.spinner_item_m, organization.countryNames);
        organization.countryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        organization.countrySpinner.setAdapter(organization.countryAdapter);

        // Matching ignores case and the matched index is selected, e.g.
        // "india" selects "India". The loop has no break, so the last match wins.
        for (int i = 0; i < organization.countryNames.size(); i++) {
            if (countryName.equalsIgnoreCase(organization.countryNames.get(i))) {
                int spinnerPosition = i;
                organization.countrySpinner.setSelection(spinnerPosition);
            }
        }
    }
}
