/*
 * Fills the currency spinner of an OrganizationDetail from a JSON array response, then preselects
 * a given currency name. The shared currencyNames and currencyCodes lists grow in step, so an
 * index in one matches the other. The spinner is built over currencyNames, and
 * CurrencySpinnerListener later reads both lists by spinner position.
 */
package com.talvaza.ggmsmultigym.amodule.application.gym.activity;

import android.widget.ArrayAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.resources.LayoutIds;

class CurrencyListResponseListener implements com.android.volley.Response.Listener<JSONArray> {
    final OrganizationDetail organization;
    /**
     * Currency name to preselect; it is compared against every loaded entry after the adapter is
     * set.
     */
    final String currencyName;

    CurrencyListResponseListener(OrganizationDetail detail, String currencyName) {
        this.organization = detail;
        this.currencyName = currencyName;
    }

    @Override
    public void onResponse(final JSONArray response) {
        // Index 0 is a placeholder with an empty code, so real currencies start at index 1.
        organization.currencyNames.add("Select Currency");
        organization.currencyCodes.add("");

        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject dd = response.getJSONObject(i);
                organization.currencyNames.add(dd.getString("name"));
                organization.currencyCodes.add(dd.getString("id"));
            } catch (JSONException e) {
                // A malformed element is only logged and the loop moves on to the next one.
                e.printStackTrace();
            }
        }
        // The adapter wraps the shared currencyNames list, so the spinner shows the placeholder
        // followed by the names in response order.
        organization.currencyAdapter = new ArrayAdapter<>(organization.getBaseContext(), LayoutIds.spinner_item_m, organization.currencyNames);
        organization.currencyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        organization.currencySpinner.setAdapter(organization.currencyAdapter);

        // Matching ignores case, and the matched index is used as the position, e.g.
        // "rupee" selects "Rupee". The loop has no break, so the last match wins.
        for (int i = 0; i < organization.currencyNames.size(); i++) {
            if (currencyName.equalsIgnoreCase(organization.currencyNames.get(i))) {
                int spinnerPosition = i;
                organization.currencySpinner.setSelection(spinnerPosition);
            }
        }
    }
}
